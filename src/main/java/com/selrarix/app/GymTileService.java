/*
 * Wear OS tile service that answers tile requests through SwitchDispatcher and offers static
 * helpers for the tile's protolayout pieces: an arc line, a vertical spacer and text. Each helper
 * sets fields on protobuf builders. As it goes, it feeds the hash of each field it sets into a
 * NodeHash fingerprint, passing record a per-field number. The result is a ProtoNode carrying the
 * node kind, the built message and its fingerprint. The helpers throw when a length, size or text
 * holds a dynamic value without the value the layout needs.
 */
package com.selrarix.app;

import proto.layout.Int32Prop;
import proto.layout.StringProp;
import proto.layout.ColorProp;
import proto.layout.ColorStop;
import proto.layout.FontStyle;
import proto.layout.FontWeight;
import proto.layout.FontWeightProp;
import proto.layout.DegreesProp;
import proto.layout.DimensionProp;
import proto.layout.Spacer;
import proto.layout.FontSizeProp;
import proto.layout.SpacerDimension;
import proto.layout.Text;
import proto.layout.TextOverflow;
import proto.layout.AndroidTextStyle;
import proto.layout.TextOverflowProp;
import proto.layout.Arc;
import proto.layout.ArcAnchorType;
import proto.layout.ArcAnchorTypeProp;
import proto.layout.ArcLayoutElement;
import proto.layout.ArcLine;

import androidx.wear.protolayout.protobuf.GeneratedMessageLite;
import androidx.wear.tiles.TileService;

import app.input.SwitchDispatcher;

import builders.TileRequest;

import futures.WrappedFuture;

import android.graphics.Color;
import android.util.Log;

import java.util.Iterator;

import support.Colors;

import nodes.ProtoNode;

import dims.Dimensions;

import hashing.NodeHash;

public final class GymTileService extends TileService {
   public static final int LAYOUT_VERSION = 0;
   public final int colorTrack;
   public final int colorBackground;
   public final int colorDark;
   public final int colorWhite;
   public final int colorMuted;
   public final int colorDim;

   public GymTileService() {
      this.colorTrack = -2514556;
      this.colorBackground = -16119286;
      this.colorDark = -14277082;
      this.colorWhite = -1;
      this.colorMuted = -6645094;
      this.colorDim = -9803158;
   }

   /**
    * Answers the tile host's request with the progress-ring tile that SwitchDispatcher builds from
    * the stored wear figures. Type 22 is one no switch of SwitchDispatcher reads; attachCompleter
    * resolves the future before it is returned.
    */
   @Override
   public WrappedFuture onTileRequest(TileRequest request) {
      return WrappedFuture.getFuture(new SwitchDispatcher(22, this));
   }

   /**
    * Returns an arc anchored at 0 degrees from its start that holds one 6 dp line sweeping length
    * degrees in the given color; length 90 covers a quarter of the circle.
    */
   public static ProtoNode buildArcLine(float length, int color) {
      GeneratedMessageLite.Builder arcBuilder = Arc.newBuilder();
      // The arc's fingerprint; record is passed 2 for the anchor angle's hash and 3 for the anchor
      // type.
      NodeHash arcFp = new NodeHash(-257261663);
      ProtoNode startAngle = Dimensions.degrees(0.0F);
      arcBuilder.c();
      Arc.setAnchorAngle((Arc)arcBuilder.n, (DegreesProp)startAngle.message);
      NodeHash startAngleFp = (NodeHash)startAngle.hash;
      arcFp.record(2, startAngleFp.value());
      GeneratedMessageLite.Builder anchorTypeBuilder = ArcAnchorTypeProp.newBuilder();
      ArcAnchorType anchorType = ArcAnchorType.ARC_ANCHOR_START;
      anchorTypeBuilder.c();
      ArcAnchorTypeProp.setValue((ArcAnchorTypeProp)anchorTypeBuilder.n, anchorType);
      ArcAnchorTypeProp anchorTypeProp = (ArcAnchorTypeProp)anchorTypeBuilder.a();
      arcBuilder.c();
      Arc.setAnchorType((Arc)arcBuilder.n, anchorTypeProp);
      // The anchor type is fixed, so a constant is recorded for it instead of a hash computed from
      // the message.
      arcFp.record(3, -286541918);
      GeneratedMessageLite.Builder lineBuilder = ArcLine.newBuilder();
      // The line keeps its own fingerprint, attached to the arc's as a child once the line is
      // added.
      NodeHash lineFp = new NodeHash(846148011);
      ProtoNode lengthResult = Dimensions.degrees(length);
      lineBuilder.c();
      ArcLine.setLength((ArcLine)lineBuilder.n, (DegreesProp)lengthResult.message);
      NodeHash lengthFp = (NodeHash)lengthResult.hash;
      lineFp.record(1, lengthFp.value());
      ProtoNode thickness = Dimensions.dp(6.0F);
      // Thickness must be static; a dynamic value stops the build with IllegalArgumentException
      // before any more of the line is set.
      if(thickness.dynamicValue() != null) {
         throw new IllegalArgumentException("ArcLine.Builder.setThickness doesn't support dynamic values.");
      } else {
         lineBuilder.c();
         ArcLine.setThickness((ArcLine)lineBuilder.n, (DimensionProp)thickness.message);
         NodeHash thicknessFp = (NodeHash)thickness.hash;
         lineFp.record(2, thicknessFp.value());
         ProtoNode colorResult = Colors.argb(color);
         lineBuilder.c();
         ArcLine.setColor((ArcLine)lineBuilder.n, (ColorProp)colorResult.message);
         NodeHash colorFp = (NodeHash)colorResult.hash;
         lineFp.record(3, colorFp.value());
         DegreesProp lineLength = ((ArcLine)lineBuilder.n).getLength();
         Iterator stops;
         // The length came from Dimensions.degrees with a plain number; this throws only if it
         // holds a dynamic value with no value for layout.
         if(lineLength.hasDynamicValue() && !lineLength.hasValueForLayout()) {
            throw new IllegalStateException("length with dynamic value requires layoutConstraintsForDynamicLength to be present.");
         } else {
            stops = ((ArcLine)lineBuilder.n).getBrush().getSweepGradient().getColorStopsList().iterator();

            // Logs at most one warning, because the loop breaks at the first stop whose alpha is
            // below 255. Nothing in this method sets a brush, so the stops come from the line as
            // built here.
            while(stops.hasNext()) {
               if(Color.alpha(((ColorStop)stops.next()).getColor().getArgb()) < 255) {
                  Log.w("ArcLine", "Only opaque colors are supported for SweepGradient. Any transparent colors will have their alpha component set to 0xFF (opaque).");
                  break;
               }
            }

            // Warns separately when the stroke cap has a shadow and the line color is not fully
            // opaque.
            if(((ArcLine)lineBuilder.n).getStrokeCap().hasShadow() && Color.alpha(((ArcLine)lineBuilder.n).getColor().getArgb()) < 255) {
               Log.w("ArcLine", "Only opaque colors are supported when using StrokeCap Shadow. Any transparent colors will have their alpha component set to 0xFF (opaque).");
            }

            // The finished line is wrapped in an ArcLayoutElement, the form in which the arc takes
            // content.
            GeneratedMessageLite.Builder elementBuilder = ArcLayoutElement.newBuilder();
            ArcLine arcLine = (ArcLine)lineBuilder.a();
            elementBuilder.c();
            ArcLayoutElement.setLine((ArcLayoutElement)elementBuilder.n, arcLine);
            ArcLayoutElement element = (ArcLayoutElement)elementBuilder.a();
            arcBuilder.c();
            Arc.addContent((Arc)arcBuilder.n, element);
            // Adding the line's fingerprint as a child makes the arc's fingerprint cover the
            // line's fields too.
            arcFp.addChild(lineFp);
            return new ProtoNode(ProtoNode.ARC, (Arc)arcBuilder.a(), arcFp);
         }
      }
   }

   /**
    * Returns a spacer whose height is the given size in dp.
    */
   public static ProtoNode buildSpacer(float size) {
      // Only the height is set, so size 8 yields a spacer 8 dp tall; the size hash is the only
      // value recorded, under 2.
      GeneratedMessageLite.Builder spacerBuilder = Spacer.newBuilder();
      NodeHash spacerFp = new NodeHash(-156449821);
      ProtoNode sizeResult = Dimensions.dp(size);
      GeneratedMessageLite.Builder dimensionBuilder = SpacerDimension.newBuilder();
      dimensionBuilder.c();
      SpacerDimension.setLinearDimension((SpacerDimension)dimensionBuilder.n, (DimensionProp)sizeResult.message);
      SpacerDimension dimension = (SpacerDimension)dimensionBuilder.a();
      spacerBuilder.c();
      Spacer.setHeight((Spacer)spacerBuilder.n, dimension);
      NodeHash sizeFp = (NodeHash)sizeResult.hash;
      spacerFp.record(2, sizeFp.value());
      // Width is never set here, so this check runs on the message's unset width, while the height
      // check below covers the value just stored.
      DimensionProp width = ((Spacer)spacerBuilder.n).getWidth().getLinearDimension();
      if(width.hasDynamicValue() && !width.hasValueForLayout()) {
         throw new IllegalStateException("width with dynamic value requires layoutConstraintsForDynamicWidth to be present.");
      } else {
         DimensionProp height = ((Spacer)spacerBuilder.n).getHeight().getLinearDimension();
         if(height.hasDynamicValue() && !height.hasValueForLayout()) {
            throw new IllegalStateException("height with dynamic value requires layoutConstraintsForDynamicHeight to be present.");
         } else {
            return new ProtoNode(ProtoNode.SPACER, (Spacer)spacerBuilder.a(), spacerFp);
         }
      }
   }

   /**
    * Returns text with font padding excluded, fixed max-lines and end-ellipsis overflow, and the
    * given size and color. The weight is 700 when bold and 500 otherwise; bold false gives
    * FontWeight.forNumber(500).
    */
   public static ProtoNode buildTextLayout(String text, float textSize, int textColor, boolean bold) {
      GeneratedMessageLite.Builder textBuilder = Text.newBuilder();
      NodeHash textFp = new NodeHash(814133697);
      GeneratedMessageLite.Builder textStyleBuilder = AndroidTextStyle.newBuilder();
      textStyleBuilder.c();
      // Excluding font padding adds nothing to the fingerprint; no record call follows it.
      AndroidTextStyle.excludeFontPadding((AndroidTextStyle)textStyleBuilder.n);
      textBuilder.c();
      Text.setAndroidTextStyle((Text)textBuilder.n, (AndroidTextStyle)textStyleBuilder.a());
      GeneratedMessageLite.Builder textPropBuilder = StringProp.newBuilder();
      textPropBuilder.c();
      StringProp.setValue((StringProp)textPropBuilder.n, text);
      // The text's fingerprint term comes from String.hashCode of the content.
      int textHash = text.hashCode();
      // Throws only if the prop has a dynamic value but no static one; the value was just set, so
      // a plain string passes.
      if(((StringProp)textPropBuilder.n).hasDynamicValue() && !((StringProp)textPropBuilder.n).hasValue()) {
         throw new IllegalStateException("Static value is missing.");
      } else {
         StringProp textProp = (StringProp)textPropBuilder.a();
         textBuilder.c();
         Text.setText((Text)textBuilder.n, textProp);
         textFp.record(1, (textHash + 1572928956) * 31);
         GeneratedMessageLite.Builder maxLinesBuilder = Int32Prop.newBuilder();
         maxLinesBuilder.c();
         // Max lines and overflow are fixed, so constants rather than computed hashes are recorded
         // for them, under 4 and 6.
         Int32Prop.setValueOne((Int32Prop)maxLinesBuilder.n);
         Int32Prop maxLines = (Int32Prop)maxLinesBuilder.a();
         textBuilder.c();
         Text.setMaxLines((Text)textBuilder.n, maxLines);
         textFp.record(4, -1494623453);
         GeneratedMessageLite.Builder overflowBuilder = TextOverflowProp.newBuilder();
         TextOverflow overflow = TextOverflow.TEXT_OVERFLOW_ELLIPSIZE_END;
         overflowBuilder.c();
         TextOverflowProp.setValue((TextOverflowProp)overflowBuilder.n, overflow);
         TextOverflowProp overflowProp = (TextOverflowProp)overflowBuilder.a();
         textBuilder.c();
         Text.setOverflow((Text)textBuilder.n, overflowProp);
         textFp.record(6, -153601822);
         GeneratedMessageLite.Builder fontBuilder = FontStyle.newBuilder();
         GeneratedMessageLite.Builder sizeBuilder = FontSizeProp.newBuilder();
         sizeBuilder.c();
         FontSizeProp.setValue((FontSizeProp)sizeBuilder.n, textSize);
         // Raw float bits feed the fingerprint, so sizes 14.0 and 14.5 give different terms.
         int sizeBits = Float.floatToIntBits(textSize);
         FontSizeProp fontSize = (FontSizeProp)sizeBuilder.a();
         fontBuilder.c();
         // Clearing before adding leaves the style holding exactly the one size given.
         FontStyle.clearSize((FontStyle)fontBuilder.n);
         fontBuilder.c();
         FontStyle.addSize((FontStyle)fontBuilder.n, fontSize);
         ProtoNode colorResult = Colors.argb(textColor);
         fontBuilder.c();
         FontStyle.setColor((FontStyle)fontBuilder.n, (ColorProp)colorResult.message);
         NodeHash colorFp = (NodeHash)colorResult.hash;
         // Fingerprint of the font style: size, color and weight hashed in builder order.
         sizeBits = (sizeBits - 1889245358) * 31;
         // Starts from 0 and mixes the fixed terms 1 and 4 between the size and color hashes; the
         // weight joins later, in the record call under 2.
         int fontFpValue = (((+0 * 31 + 1) * 31 + sizeBits) * 31 + 4) * 31 + colorFp.value();
         int weightValue;
         // Bold maps to 700, otherwise 500; FontWeight.forNumber turns the number into the enum
         // value.
         if(bold) {
            weightValue = 700;
         } else {
            weightValue = 500;
         }

         GeneratedMessageLite.Builder weightBuilder = FontWeightProp.newBuilder();
         FontWeight fontWeight = FontWeight.forNumber(weightValue);
         weightBuilder.c();
         FontWeightProp.setValue((FontWeightProp)weightBuilder.n, fontWeight);
         FontWeightProp weight = (FontWeightProp)weightBuilder.a();
         fontBuilder.c();
         FontStyle.setWeight((FontStyle)fontBuilder.n, weight);
         FontStyle font = (FontStyle)fontBuilder.a();
         textBuilder.c();
         Text.setFontStyle((Text)textBuilder.n, font);
         // Combines the style fingerprint, a fixed term 5 and the weight, so the weight value
         // reaches the text's fingerprint.
         textFp.record(2, (-374492482 * 31 + ((fontFpValue * 31 + 5) * 31 + (weightValue + 1179827990) * 31)) * 31 + 0);
         StringProp builtText = ((Text)textBuilder.n).getText();
         // Final check on the stored text: a dynamic value without a value for layout throws.
         if(builtText.hasDynamicValue() && !builtText.hasValueForLayout()) {
            throw new IllegalStateException("text with dynamic value requires layoutConstraintsForDynamicText to be present.");
         } else {
            return new ProtoNode(ProtoNode.TEXT, (Text)textBuilder.a(), textFp);
         }
      }
   }
}
