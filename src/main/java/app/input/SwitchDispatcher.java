/*
 * One callback class stands in for many single-method interfaces: each instance holds an int type
 * and a payload, and every interface method casts the payload to the class it needs. invoke,
 * accept, consume and construct switch on type, while the other methods ignore it, so an instance
 * is only meaningful for the interface its creator chose. The payload's required class depends on
 * both the method called and the type, and a mismatch fails with ClassCastException at the cast.
 * The longest path, attachCompleter, reads stored progress from shared preferences, builds a whole
 * tile layout with its fingerprint hashes, and completes a pending future with it.
 */
package app.input;

import proto.layout.Action;
import proto.layout.ActivityExtra;
import proto.layout.AndroidActivity;
import proto.layout.Background;
import proto.layout.BooleanExtra;
import proto.layout.Box;
import proto.layout.BoxBuilder;
import proto.layout.Clickable;
import proto.layout.ColorProp;
import proto.layout.Column;
import proto.layout.ColumnBuilder;
import proto.layout.ContainerDimension;
import proto.layout.Corner;
import proto.layout.DimensionProp;
import proto.layout.FingerprintHolder;
import proto.layout.HorizontalAlignment;
import proto.layout.HorizontalAlignmentProp;
import proto.layout.LaunchAction;
import proto.layout.LayoutElement;
import proto.layout.Modifiers;
import proto.layout.NodeFingerprint;
import proto.layout.Padding;
import proto.layout.Row;
import proto.layout.TileLayout;
import proto.layout.TileTimeline;
import proto.layout.TimelineEntry;
import proto.layout.VerticalAlignment;
import proto.layout.VerticalAlignmentValue;

import media.Attributes;
import media.Metadata;
import media.PlaybackError;
import media.PlaybackParams;
import media.PlayerListener;
import media.TrackSet;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;

import analytics.EventTime;
import analytics.MetricsCollector;
import builders.TileHolder;
import caption.SeiConsumer;
import construction.Allocator;
import construction.InstanceConstructor;
import conversion.FingerprintConverter;
import cues.CueSet;
import dims.Dimensions;
import extract.CaptionUtil;
import extract.CueEncoder;
import extract.StreamInfo;
import extract.TimeConverter;
import futures.CompleterHandle;
import futures.CompleterResolver;
import futures.FutureState;
import futures.SettableResult;
import futures.WrappedFuture;
import hashing.NodeHash;
import loading.LoadInfo;
import matching.ViewMatcher;
import messaging.ObjectReply;
import nodes.ProtoNode;
import playback.DecoderCounts;
import playback.PlayerCore;
import reader.SeiReader;
import reflection.ReflectionUtils;
import selection.SelectionParams;
import selection.TrackEntry;
import selection.TrackInfoFactory;
import source.LoadData;
import subtitle.CueSample;
import subtitle.SubtitleCollector;
import subtitle.TimedCues;
import support.Colors;
import support.Helpers;
import tile.TileMessage;
import util.ByteArrayReader;
import util.Callback;
import util.ListenerEvent;
import util.Utils;

import com.selrarix.app.GymTileService;
import com.selrarix.app.MainActivity;
import com.selrarix.app.R;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import collect.FixedCollection;
import collect.FixedList;
import collect.FixedListBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback object; {@link #type} selects which behaviour runs on the
 * stored {@link #payload}.
 */
public final class SwitchDispatcher implements TimeConverter, ObjectReply, Callback, ViewMatcher, ListenerEvent, SeiConsumer, InstanceConstructor, TrackInfoFactory, CompleterResolver {
    /**
     * Branch selector for the switching methods; the EventTime constructors below set it to fixed
     * values such as 18 or 19.
     */
    public final int type;
    /**
     * Polymorphic argument; for example a PlayerCore for invoke type 12, a StreamInfo for
     * toTargetTime, a Class[] for matches, and another SwitchDispatcher for reply.
     */
    public final Object payload;

    public SwitchDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * Types 9 to 14 forward the payload to one PlayerListener callback each, types 16 to 18 write
     * into MetricsCollector fields, and every other value, including 15 and 19, falls to default.
     */
    @Override
    public void invoke(Object listener) {
        switch(this.type) {
            case 9: {
                ((PlayerListener)listener).onMetadata(((Metadata)this.payload));
                break;
            }
            case 10: {
                ((PlayerListener)listener).onAttributes(((Attributes)this.payload));
                break;
            }
            case 11: {
                ((PlayerListener)listener).onCues(((CueSet)this.payload));
                break;
            }
            case 12: {
                ((PlayerListener)listener).onMetadata(((PlayerCore)this.payload).state.metadata);
                break;
            }
            case 13: {
                ((PlayerListener)listener).onParams(((PlaybackParams)this.payload));
                break;
            }
            case 14: {
                ((PlayerListener)listener).onListChanged(((FixedCollection)this.payload));
                break;
            }
            case 16: {
                ((MetricsCollector)listener).pendingError = ((PlaybackError)this.payload);
                return;
            }
            // Counters accumulate rather than overwrite, e.g. a collector at 3 dropped buffers
            // plus a payload reporting 2 ends at 5.
            case 17: {
                ((MetricsCollector)listener).droppedBuffers += ((DecoderCounts)this.payload).droppedBuffers;
                ((MetricsCollector)listener).skippedBuffers += ((DecoderCounts)this.payload).skippedBuffers;
                return;
            }
            // Only the LoadData's dataType is kept; the five-argument constructor below is what
            // creates this type.
            case 18: {
                ((MetricsCollector)listener).loadErrorType = ((LoadData)this.payload).dataType;
                return;
            }
            // Nothing is recorded here; getClass() throws NullPointerException for a null
            // listener, and the cast throws if the listener is not a MetricsCollector.
            default: {
                ((MetricsCollector)listener).getClass();
                return;
            }
        }
    }

    /**
     * value is cast to TimedCues before the switch, so both branches need that class even though
     * the default branch only stores it.
     */
    @Override
    public void accept(Object value) {
        int kind = this.type;
        TimedCues cues = (TimedCues) value;
        switch(kind) {
            // Encodes the cues with their duration into a CueSample keyed by start time, always
            // keeps it in the collector's list, and forwards it to output only when the check
            // below passes.
            case 4: {
                SubtitleCollector collector = (SubtitleCollector) this.payload;
                long startTimeUs = cues.startTimeUs;
                FixedList cueList = cues.cueList;
                byte[] encoded = CueEncoder.encode(cues.durationUs, cueList);
                CueSample sample = new CueSample(startTimeUs, encoded);
                collector.samples.add(sample);
                long outputStartTimeUs = collector.outputStartTimeUs;
                // With outputStartTimeUs equal to this exact sentinel every sample is output;
                // otherwise only cues ending at or after it are, e.g. start 5000000 and end
                // 4000000 is stored but not output.
                if (outputStartTimeUs == -9223372036854775807L || cues.endTimeUs >= outputStartTimeUs) {
                    collector.output(sample);
                }
                break;
            }
            // Payload is a list builder here, and the TimedCues are added unchanged.
            default: {
                ((FixedListBuilder)this.payload).add(cues);
                break;
            }
        }
    }

    /**
     * Converts microseconds to a sample index as time times sampleRate divided by 1000000, clamped
     * to 0..totalSamples-1; e.g. 1500000 us at 44100 Hz gives 66150, which becomes 49999 when
     * totalSamples is 50000. Multiplying first keeps precision but can overflow a long for very
     * large inputs.
     */
    @Override
    public long toTargetTime(long timeUs) {
        return Utils.constrainValue(timeUs * ((StreamInfo)this.payload).sampleRate / 1000000, 0, ((StreamInfo)this.payload).totalSamples - 1);
    }

    /**
     * Builds the tile synchronously from stored preferences, completes the completer's future with
     * it, and returns a fixed label string.
     */
    @Override
    public String attachCompleter(CompleterHandle completer) {
        int layoutVersion = GymTileService.LAYOUT_VERSION;
        GymTileService service = (GymTileService) this.payload;
        SharedPreferences prefs = service.getSharedPreferences("selrarix_wear", 0);
        int done = prefs.getInt("done", 0);
        // A missing goal defaults to 1, and the check below also lifts stored zero or negative
        // goals to 1, so done/goal never divides by zero.
        int goal = prefs.getInt("goal", 1);
        if (goal < 1) {
            goal = 1;
        }

        int streak = prefs.getInt("streak", 0);
        String next = "";
        String storedNext = prefs.getString("next", "");
        // Keeps next non-null so the next.length() check further down never dereferences null.
        if (storedNext != null) {
            next = storedNext;
        }

        boolean live = prefs.getBoolean("live", false);
        GeneratedMessageLite.Builder tileBuilder = TileMessage.newBuilder();
        // Every write to a builder's message in this method is preceded by a c() call on that
        // builder; the pattern repeats for each builder below.
        tileBuilder.c();
        TileMessage.initVersion((TileMessage) tileBuilder.n);
        tileBuilder.c();
        TileMessage.initInterval((TileMessage) tileBuilder.n);
        // Fraction of the goal done, clamped: done 3 of goal 4 gives 0.75, done 6 of goal 4 gives
        // 1.5 clamped to 1.0, and a negative done gives 0.
        float progress = Helpers.clamp((float) done / goal, 0.0F, 1.0F);

        // Progress ring: full-size box with a 4dp padding, a background arc and the progress arc.
        ProtoNode ringBox = new ProtoNode(7);
        ProtoNode expand = Dimensions.expand;
        ringBox.setWidth(expand);
        ringBox.setHeight(expand);
        GeneratedMessageLite.Builder ringModifiersBuilder = Modifiers.newBuilder();
        GeneratedMessageLite.Builder paddingBuilder = Padding.newBuilder();
        ProtoNode paddingDp = Dimensions.dp(4.0F);
        // The same 4dp node fills all four sides, so the four dynamic-value checks give the same
        // result; none can pass after an earlier one failed.
        if (paddingDp.dynamicValue() != null) {
            throw new IllegalArgumentException("Padding.Builder.setStart doesn't support dynamic values.");
        }

        paddingBuilder.c();
        Padding padding = (Padding) paddingBuilder.n;
        DimensionProp paddingValue = (DimensionProp) paddingDp.message;
        Padding.setStart(padding, paddingValue);
        NodeHash paddingValueHash = (NodeHash) paddingDp.hash;
        // Each side's hash folds in the running value times 31, its field id, then the value hash;
        // with value hash v, startHash is (0*31+2)*31+v = 62+v, and end, top and bottom follow
        // with ids 1, 3 and 4.
        int startHash = (0 * 31 + 2) * 31 + paddingValueHash.value();
        if (paddingDp.dynamicValue() != null) {
            throw new IllegalArgumentException("Padding.Builder.setEnd doesn't support dynamic values.");
        }

        paddingBuilder.c();
        Padding.setEnd((Padding) paddingBuilder.n, paddingValue);
        int endHash = (startHash * 31 + 1) * 31 + paddingValueHash.value();
        if (paddingDp.dynamicValue() != null) {
            throw new IllegalArgumentException("Padding.Builder.setTop doesn't support dynamic values.");
        }

        paddingBuilder.c();
        Padding.setTop((Padding) paddingBuilder.n, paddingValue);
        int topHash = (endHash * 31 + 3) * 31 + paddingValueHash.value();
        if (paddingDp.dynamicValue() != null) {
            throw new IllegalArgumentException("Padding.Builder.setBottom doesn't support dynamic values.");
        }

        paddingBuilder.c();
        Padding.setBottom((Padding) paddingBuilder.n, paddingValue);
        int paddingHash = (topHash * 31 + 4) * 31 + paddingValueHash.value();
        Padding builtPadding = (Padding) paddingBuilder.a();
        ringModifiersBuilder.c();
        Modifiers.setPadding((Modifiers) ringModifiersBuilder.n, builtPadding);
        Modifiers ringModifiers = (Modifiers) ringModifiersBuilder.a();
        GeneratedMessageLite.Builder ringBoxBuilder = (BoxBuilder) ringBox.message;
        ringBoxBuilder.c();
        Box.setModifiers((Box) ringBoxBuilder.n, ringModifiers);
        ((NodeHash) ringBox.hash).record(6, ((375605427 * 31 + paddingHash) * 31 + 0 - 1758570758) * 31);
        int darkColor = service.colorDark;
        // At full progress the progress arc reuses this 359.9 sweep of the background arc instead
        // of 360.
        float fullSweep = 359.9F;
        ringBox.addContent(GymTileService.buildArcLine(359.9F, darkColor));
        int trackColor = service.colorTrack;
        // A zero progress draws only the dark background arc; otherwise the sweep is progress
        // times 360, e.g. 0.75 gives 270 degrees.
        if (progress > 0.0F) {
            ringBox.addContent(GymTileService.buildArcLine(progress >= 1.0F ? fullSweep : progress * 360.0F, trackColor));
        }

        ProtoNode ring = ringBox.build();

        // "done/goal" counter row.
        GeneratedMessageLite.Builder countRowBuilder = Row.newBuilder();
        // The row's hash starts from a constant seed, then records the alignment and adds each
        // child's hash in the same order the texts are added.
        NodeHash countRowHash = new NodeHash(1279502255);
        GeneratedMessageLite.Builder alignmentBuilder = VerticalAlignmentValue.newBuilder();
        VerticalAlignment alignment = VerticalAlignment.VERTICAL_ALIGN_BOTTOM;
        alignmentBuilder.c();
        VerticalAlignmentValue.setValue((VerticalAlignmentValue) alignmentBuilder.n, alignment);
        VerticalAlignmentValue rowAlignment = (VerticalAlignmentValue) alignmentBuilder.a();
        countRowBuilder.c();
        Row.setVerticalAlignment((Row) countRowBuilder.n, rowAlignment);
        countRowHash.record(2, -85642490);
        String doneText = String.valueOf(done);
        int whiteColor = service.colorWhite;
        // The counter reads as two texts, e.g. done 3 and goal 4 show a large "3" followed by a
        // smaller dim "/4".
        ProtoNode doneNode = GymTileService.buildTextLayout(doneText, 44.0F, whiteColor, true);
        LayoutElement doneElement = doneNode.toLayoutElement();
        countRowBuilder.c();
        Row.addContent(doneElement, (Row) countRowBuilder.n);
        NodeHash doneHash = (NodeHash) doneNode.hash;
        countRowHash.addChild(doneHash);
        ProtoNode goalNode = GymTileService.buildTextLayout("/" + goal, 22.0F, service.colorDim, true);
        LayoutElement goalElement = goalNode.toLayoutElement();
        countRowBuilder.c();
        Row.addContent(goalElement, (Row) countRowBuilder.n);
        NodeHash goalHash = (NodeHash) goalNode.hash;
        countRowHash.addChild(goalHash);
        Row countRow = (Row) countRowBuilder.a();
        // The button label depends on the live flag alone; the same flag also suppresses the
        // next-item line below.
        String buttonLabel = service.getString(live ? R.string.gm_glance_live : R.string.gm_glance_tap_to_open_selrarix);

        // Rounded button that opens MainActivity.
        ProtoNode buttonBox = new ProtoNode(7);
        // Button is 118 by 44 dp; the 22 dp corner radius set below is half the height, so both
        // ends are fully rounded.
        buttonBox.setWidth(Dimensions.dp(118.0F));
        buttonBox.setHeight(Dimensions.dp(44.0F));
        buttonBox.centerHorizontally();
        buttonBox.centerVertically();
        GeneratedMessageLite.Builder buttonModifiersBuilder = Modifiers.newBuilder();
        GeneratedMessageLite.Builder backgroundBuilder = Background.newBuilder();
        ProtoNode buttonColor = Colors.argb(whiteColor);
        backgroundBuilder.c();
        Background.setColor((Background) backgroundBuilder.n, (ColorProp) buttonColor.message);
        NodeHash buttonColorHash = (NodeHash) buttonColor.hash;
        int backgroundHash = (0 * 31 + 1) * 31 + buttonColorHash.value();
        GeneratedMessageLite.Builder cornerBuilder = Corner.newBuilder();
        ProtoNode cornerRadius = Dimensions.dp(22.0F);
        if (cornerRadius.dynamicValue() != null) {
            throw new IllegalArgumentException("Corner.Builder.setRadius doesn't support dynamic values.");
        }

        cornerBuilder.c();
        Corner.setRadius((Corner) cornerBuilder.n, (DimensionProp) cornerRadius.message);
        NodeHash cornerRadiusHash = (NodeHash) cornerRadius.hash;
        int cornerHash = cornerRadiusHash.value();
        Corner corner = (Corner) cornerBuilder.a();
        backgroundBuilder.c();
        Background.setCorner((Background) backgroundBuilder.n, corner);
        Background background = (Background) backgroundBuilder.a();
        buttonModifiersBuilder.c();
        Modifiers.setBackground((Modifiers) buttonModifiersBuilder.n, background);
        GeneratedMessageLite.Builder clickableBuilder = Clickable.newBuilder();
        clickableBuilder.c();
        Clickable.assignId((Clickable) clickableBuilder.n);
        GeneratedMessageLite.Builder launchBuilder = LaunchAction.newBuilder();
        // Combines the background and corner hashes with fixed constants; it only feeds the
        // button's recorded hash below.
        int modifiersHash = (0 * 31 + 5) * 31 + ((-1234051555 * 31 + ((backgroundHash * 31 + 2) * 31 + (cornerHash + 669582005) * 31)) * 31 + 0);
        GeneratedMessageLite.Builder activityBuilder = AndroidActivity.newBuilder();
        int actionHash = (0 * 31 + 1) * 31 + 3417674;
        String packageName = service.getPackageName();
        activityBuilder.c();
        AndroidActivity.setPackageName((AndroidActivity) activityBuilder.n, packageName);
        // Package and class names enter the hash through String.hashCode, so launching a different
        // package or activity changes the button's fingerprint.
        int packageHash = (0 * 31 + 1) * 31 + packageName.hashCode();
        String className = MainActivity.class.getName();
        activityBuilder.c();
        AndroidActivity.setClassName((AndroidActivity) activityBuilder.n, className);
        int activityHash = (packageHash * 31 + 2) * 31 + className.hashCode();
        GeneratedMessageLite.Builder flagBuilder = BooleanExtra.newBuilder();
        flagBuilder.c();
        BooleanExtra.enable((BooleanExtra) flagBuilder.n);
        BooleanExtra flag = (BooleanExtra) flagBuilder.a();
        GeneratedMessageLite.Builder extraBuilder = ActivityExtra.newBuilder();
        extraBuilder.c();
        ActivityExtra.setBooleanValue((ActivityExtra) extraBuilder.n, flag);
        ActivityExtra extra = (ActivityExtra) extraBuilder.a();
        activityBuilder.c();
        // The launched MainActivity receives the extra "selrarix_open" holding the BooleanExtra
        // built above.
        AndroidActivity.mutableExtras((AndroidActivity) activityBuilder.n).put("selrarix_open", extra);
        AndroidActivity activity = (AndroidActivity) activityBuilder.a();
        launchBuilder.c();
        LaunchAction.setActivity((LaunchAction) launchBuilder.n, activity);
        LaunchAction launchAction = (LaunchAction) launchBuilder.a();
        GeneratedMessageLite.Builder actionBuilder = Action.newBuilder();
        actionBuilder.c();
        Action.setLaunchAction((Action) actionBuilder.n, launchAction);
        Action action = (Action) actionBuilder.a();
        clickableBuilder.c();
        Clickable.setOnClick((Clickable) clickableBuilder.n, action);
        Clickable clickable = (Clickable) clickableBuilder.a();
        buttonModifiersBuilder.c();
        Modifiers.setClickable((Modifiers) buttonModifiersBuilder.n, clickable);
        Modifiers buttonModifiers = (Modifiers) buttonModifiersBuilder.a();
        GeneratedMessageLite.Builder buttonBoxBuilder = (BoxBuilder) buttonBox.message;
        buttonBoxBuilder.c();
        Box.setModifiers((Box) buttonBoxBuilder.n, buttonModifiers);
        ((NodeHash) buttonBox.hash)
                .record(6,
                (-1165106749 * 31 + ((modifiersHash * 31 + 1) * 31 + ((812136104 * 31 + ((actionHash * 31 + 2) * 31
                + ((-1799520061 * 31 + ((activityHash * 31 + 1711423587) * 31 + 592376338)) * 31 + 0 + 2019380027) * 31)) * 31
                + 0))) * 31 + 0);
        // The label is drawn in the background color on the white button fill.
        buttonBox.addContent(GymTileService.buildTextLayout(buttonLabel, 15.0F, service.colorBackground, true));
        ProtoNode button = buttonBox.build();

        // Centered column: streak, counter row, label, button and the next item.
        ProtoNode column = new ProtoNode(9);
        ProtoNode wrap = Dimensions.wrap;
        // The column wraps its content width; the width hash is recorded under id 3 to match the
        // setter.
        ContainerDimension columnWidth = wrap.toContainerDimension();
        GeneratedMessageLite.Builder columnBuilder = (ColumnBuilder) column.message;
        columnBuilder.c();
        Column.setWidth((Column) columnBuilder.n, columnWidth);
        NodeHash wrapHash = (NodeHash) wrap.hash;
        int widthHash = wrapHash.value();
        NodeHash columnHash = (NodeHash) column.hash;
        columnHash.record(3, widthHash);
        GeneratedMessageLite.Builder columnAlignmentBuilder = HorizontalAlignmentProp.newBuilder();
        HorizontalAlignment center = HorizontalAlignment.HORIZONTAL_ALIGN_CENTER;
        columnAlignmentBuilder.c();
        HorizontalAlignmentProp.setValue((HorizontalAlignmentProp) columnAlignmentBuilder.n, center);
        HorizontalAlignmentProp columnAlignment = (HorizontalAlignmentProp) columnAlignmentBuilder.a();
        columnBuilder.c();
        Column.setHorizontalAlignment((Column) columnBuilder.n, columnAlignment);
        columnHash.record(2, 356203399);
        // The streak line and its spacer appear only for a positive streak; getQuantityString
        // picks the plural form from streak and also uses it as the format argument.
        if (streak > 0) {
            String streakText = service.getResources().getQuantityString(R.plurals.gm_glance_streak, streak, streak);
            column.addContent(GymTileService.buildTextLayout(streakText, 12.0F, trackColor, true));
            column.addContent(GymTileService.buildSpacer(2.0F));
        }

        // The counter row is a bare Row message rather than a node, so it is wrapped in a
        // LayoutElement by hand and its hash added with addChild, which addContent does for the
        // other children.
        GeneratedMessageLite.Builder rowElementBuilder = LayoutElement.newBuilder();
        rowElementBuilder.c();
        LayoutElement.setRow((LayoutElement) rowElementBuilder.n, countRow);
        LayoutElement rowElement = (LayoutElement) rowElementBuilder.a();
        columnBuilder.c();
        Column.addContent((Column) columnBuilder.n, rowElement);
        columnHash.addChild(countRowHash);
        String todayLabel = service.getString(R.string.gm_glance_label_today);
        int mutedColor = service.colorMuted;
        column.addContent(GymTileService.buildTextLayout(todayLabel, 12.0F, mutedColor, false));
        column.addContent(GymTileService.buildSpacer(12.0F));
        column.addContent(button);
        // The next item shows only when it is non-empty and not live, inside a 130 dp wide
        // centered box.
        if (next.length() > 0 && !live) {
            column.addContent(GymTileService.buildSpacer(6.0F));
            ProtoNode nextBox = new ProtoNode(7);
            nextBox.setWidth(Dimensions.dp(130.0F));
            nextBox.centerHorizontally();
            nextBox.addContent(GymTileService.buildTextLayout(next, 12.0F, mutedColor, false));
            column.addContent(nextBox.build());
        }

        // Root box stacks the column over the ring.
        ProtoNode rootBox = new ProtoNode(7);
        rootBox.setWidth(expand);
        rootBox.setHeight(expand);
        rootBox.centerHorizontally();
        rootBox.centerVertically();
        // The ring goes into the root box before the column, and this order is kept in the box's
        // content list.
        rootBox.addContent(ring);
        // The column message is built only here, after every child above has been added to its
        // builder.
        Column builtColumn = (Column) columnBuilder.a();
        GeneratedMessageLite.Builder columnElementBuilder = LayoutElement.newBuilder();
        columnElementBuilder.c();
        LayoutElement.setColumn(builtColumn, (LayoutElement) columnElementBuilder.n);
        LayoutElement columnElement = (LayoutElement) columnElementBuilder.a();
        GeneratedMessageLite.Builder rootBoxBuilder = (BoxBuilder) rootBox.message;
        rootBoxBuilder.c();
        Box.addContent((Box) rootBoxBuilder.n, columnElement);
        ((NodeHash) rootBox.hash).addChild(columnHash);
        ProtoNode root = rootBox.build();
        GeneratedMessageLite.Builder timelineBuilder = TileTimeline.newBuilder();
        GeneratedMessageLite.Builder entryBuilder = TimelineEntry.newBuilder();
        GeneratedMessageLite.Builder layoutBuilder = TileLayout.newBuilder();
        LayoutElement rootElement = root.toLayoutElement();
        layoutBuilder.c();
        TileLayout.setRoot((TileLayout) layoutBuilder.n, rootElement);
        NodeHash rootHash = (NodeHash) root.hash;
        // A fingerprint is attached only when the root node carries a hash; otherwise the layout
        // is sent without one.
        if (rootHash != null) {
            GeneratedMessageLite.Builder fingerprintBuilder = FingerprintHolder.newBuilder();
            NodeFingerprint fingerprint = FingerprintConverter.toProto(rootHash);
            fingerprintBuilder.c();
            FingerprintHolder.setRoot((FingerprintHolder) fingerprintBuilder.n, fingerprint);
            layoutBuilder.c();
            TileLayout.setFingerprint((TileLayout) layoutBuilder.n, (FingerprintHolder) fingerprintBuilder.a());
        }

        TileLayout tileLayout = (TileLayout) layoutBuilder.a();
        entryBuilder.c();
        TimelineEntry.setLayout((TimelineEntry) entryBuilder.n, tileLayout);
        TimelineEntry entry = (TimelineEntry) entryBuilder.a();
        timelineBuilder.c();
        TileTimeline.addEntry((TileTimeline) timelineBuilder.n, entry);
        TileTimeline timeline = (TileTimeline) timelineBuilder.a();
        tileBuilder.c();
        TileMessage.setTimeline((TileMessage) tileBuilder.n, timeline);
        TileMessage tileMessage = (TileMessage) tileBuilder.a();
        TileHolder result = new TileHolder(tileMessage);

        // Complete the pending future with the built tile.
        completer.attempted = true;
        WrappedFuture future = completer.future;
        if (future != null) {
            SettableResult delegate = future.delegate;
            // Compare-and-set from null means only the first value stored wins; on success
            // listeners are completed and the completer drops its references so it cannot complete
            // again.
            if (FutureState.atomics.casValue(delegate, null, result)) {
                FutureState.complete(delegate);
                completer.tag = null;
                completer.future = null;
                completer.cancellation = null;
            }
        }

        // The same string is returned whether or not the future was completed.
        return "selrarix-tile";
    }

    /**
     * Type 21 uses the direct consume helper, every other type the buffered one; both write to the
     * payload SeiReader's outputs.
     */
    @Override
    public void consume(long presentationTimeUs, ByteArrayReader buffer) {
        switch(this.type) {
            case 21: {
                CaptionUtil.consume(presentationTimeUs, buffer, ((SeiReader)this.payload).outputs);
                return;
            }
            default: {
                CaptionUtil.consumeBuffered(presentationTimeUs, buffer, ((SeiReader)this.payload).outputs);
                return;
            }
        }
    }

    /**
     * Builds one TrackEntry per track in the group, pairing index i with supportFlags[i]; an empty
     * group yields an empty list, and supportFlags needs at least group.length entries or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public FixedCollection create(int rendererIndex, TrackSet group, int[] supportFlags) {
        FixedListBuilder builder = FixedList.builder();
        int index;
        for(index = 0; index < group.length; ++index) {
            builder.add(new TrackEntry(rendererIndex, group, index, (SelectionParams) this.payload, supportFlags[index]));
        }

        return builder.build();
    }

    /**
     * True when the view is an instance of any class in the payload array; an empty array gives
     * false, and so does a null view, since isInstance(null) is false.
     */
    @Override
    public boolean matches(View view) {
        int index;
        for(index = 0; true; ++index) {
            if(index >= ((Class[])this.payload).length) {
                return false;
            }

            if(((Class)((Class[])this.payload)[index]).isInstance(view)) {
                break;
            }
        }

        return true;
    }

    /**
     * Type 24 treats the payload as a no-argument Constructor; any other type treats it as a Class
     * and allocates it through Allocator.instance.
     */
    @Override
    public Object construct() {
        Object target = this.payload;
        switch(this.type) {
            case 24: {
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance();
                }
                catch(InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e);
                }
                catch(InvocationTargetException e) {
                    // The InvocationTargetException is unwrapped so the exception thrown by the
                    // constructor itself becomes the cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e.getCause());
                }
                catch(IllegalAccessException e) {
                    Helpers helper = ReflectionUtils.sharedHelper;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
            default: {
                Class targetClass = (Class) target;
                try {
                    // Any Exception from allocation is wrapped in a RuntimeException naming the
                    // class.
                    return Allocator.instance.allocate(targetClass);
                }
                catch(Exception e) {
                    throw new RuntimeException("Unable to create instance of " + targetClass + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
        }
    }

    /**
     * Reads the "handled" boolean from a JSONObject reply; a null message or a JSONException
     * leaves it false, and the callback runs exactly once either way.
     */
    @Override
    public void reply(Object message) {
        boolean handled = false;
        if(message != null) {
            try {
                handled = ((JSONObject)message).getBoolean("handled");
            }
            catch(JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }

        ((KeyHandledCallback)((SwitchDispatcher)this.payload).payload).onKeyEventHandled(handled);
    }

    /**
     * eventTime is accepted but not stored; only the payload and the given type are kept.
     */
    public SwitchDispatcher(EventTime eventTime, Object payload, int type) {
        super();
        this.type = type;
        this.payload = payload;
    }

    /**
     * eventTime and timestamp are dropped and the type is fixed at 19, which invoke handles
     * through its default branch.
     */
    public SwitchDispatcher(EventTime eventTime, Object payload, long timestamp) {
        super();
        this.type = 19;
        this.payload = payload;
    }

    /**
     * Only loadData is kept, as payload for type 18, so invoke copies its dataType into
     * MetricsCollector.loadErrorType; the other arguments are discarded.
     */
    public SwitchDispatcher(EventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        super();
        this.type = 18;
        this.payload = loadData;
    }
}
