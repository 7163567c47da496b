/*
 * Protobuf-lite message of accessibility data: an older plain-string content description, a role
 * stored as its wire number, and state and content descriptions as StringProp messages. getRole
 * turns the stored number into a SemanticsRole, mapping numbers outside 0 to 5 to UNRECOGNIZED
 * rather than failing. The two StringProp fields have presence bits in bitField0_ and getters that
 * fall back to the default instance. dynamicMethod answers the runtime's requests, including a
 * parser created once under a lock.
 */
package proto.layout;

import util.MethodToInvoke;

public final class Semantics extends androidx.wear.protolayout.protobuf.GeneratedMessageLite {
    private int bitField0_;
    public static final int OBSOLETE_CONTENT_DESCRIPTION_FIELD_NUMBER = 1;
    private String obsoleteContentDescription_ = "";

    public static final int ROLE_FIELD_NUMBER = 2;
    /**
     * Holds the raw number, so values with no SemanticsRole constant can be stored; for example 7
     * makes getRole return UNRECOGNIZED.
     */
    private int role_;
    /**
     * @return The role, or {@code UNRECOGNIZED} for an unknown number.
     */
    public final SemanticsRole getRole() {
      SemanticsRole result;
      // A fresh instance holds 0, so an unset role reads as SEMANTICS_ROLE_NONE.
      switch (role_) {
        case 0: result = SemanticsRole.SEMANTICS_ROLE_NONE; break;
        case 1: result = SemanticsRole.SEMANTICS_ROLE_IMAGE; break;
        case 2: result = SemanticsRole.SEMANTICS_ROLE_BUTTON; break;
        case 3: result = SemanticsRole.SEMANTICS_ROLE_CHECKBOX; break;
        case 4: result = SemanticsRole.SEMANTICS_ROLE_SWITCH; break;
        case 5: result = SemanticsRole.SEMANTICS_ROLE_RADIOBUTTON; break;
        default: result = null;
      }
      return result == null ? SemanticsRole.UNRECOGNIZED : result;
    }

    public static final int STATE_DESCRIPTION_FIELD_NUMBER = 3;
    private StringProp stateDescription_;
    public final boolean hasStateDescription() {
      // Bit 2 marks stateDescription_ and bit 1 marks contentDescription_.
      return ((bitField0_ & 2) != 0);
    }
    public final StringProp getStateDescription() {
      // Falls back to StringProp.getDefaultInstance() while the field is null.
      return stateDescription_ == null ? StringProp.getDefaultInstance() : stateDescription_;
    }

    public static final int CONTENT_DESCRIPTION_FIELD_NUMBER = 4;
    private StringProp contentDescription_;
    public final boolean hasContentDescription() {
      return ((bitField0_ & 1) != 0);
    }
    public final StringProp getContentDescription() {
      return contentDescription_ == null ? StringProp.getDefaultInstance() : contentDescription_;
    }

    // Protobuf runtime hook; the argument selects the requested operation.
    @Override
    public final Object dynamicMethod(int method) {
      switch (MethodToInvoke.ordinal(method)) {
        case 0: return (byte) 1;
        case 1: return null;
        // The four field names follow bitField0_ in field-number order 1 to 4.
        case 2: return new androidx.wear.protolayout.protobuf.RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "bitField0_",
              "obsoleteContentDescription_",
              "role_",
              "stateDescription_",
              "contentDescription_",
            });
        case 3: return new Semantics();
        case 4: return new ResourceBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        case 6: {
          // The re-read under the class lock makes sure only one parser is created when several
          // threads ask for it first at the same moment.
          androidx.wear.protolayout.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (Semantics.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new androidx.wear.protolayout.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser();
              }
            }
          }
          return parser;
      }
      default: throw new UnsupportedOperationException();
      }
    }


  private static final Semantics DEFAULT_INSTANCE;

  static {
    // Created and registered during class initialization so the runtime can look it up by class.
    Semantics defaultInstance = new Semantics();
    DEFAULT_INSTANCE = defaultInstance;
    androidx.wear.protolayout.protobuf.GeneratedMessageLite.registerDefaultInstance(Semantics.class, defaultInstance);
  }

  public static Semantics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile androidx.wear.protolayout.protobuf.Parser PARSER;
}
