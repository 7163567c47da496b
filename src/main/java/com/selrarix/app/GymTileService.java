package com.selrarix.app;

import B1.A2_2;
import B1.C2_2;
import B1.E_2;
import B1.F_2;
import B1.K0_2;
import B1.O0_2;
import B1.Q0_2;
import B1.Q_2;
import B1.T_2;
import B1.a1_2;
import B1.d0_2;
import B1.f0_2;
import B1.l1_2;
import B1.m1_2;
import B1.n0_2;
import B1.o1_2;
import B1.p0_2;
import B1.q_2;
import B1.s_2;
import B1.u0_2;
import B1.w0_2;

import C1.u_2;

import android.graphics.Color;
import android.util.Log;

import java.util.Iterator;

import app.common.DocumentFinder;

import x3.m_2;

import y1.d;

import z1.l_2;

/**
 * Builds the tile layout elements. The colors are fixed ARGB ints.
 */
public final class GymTileService extends u_2 {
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
    * Returns a single arc line starting at angle 0 with the given length and thickness 6. Each
    * setter updates the proto and also adds its field id and value to the fingerprint, so the same
    * inputs give the same fingerprint.
    */
   public static m_2 buildArcLine(float length, int color) {
      androidx.wear.protolayout.protobuf.u_2 arcBuilder = p0_2.G();
      l_2 arcFp = new l_2(-257261663);
      m_2 startAngle = d.b(0.0F);
      arcBuilder.c();
      p0_2.s((p0_2)arcBuilder.n, (Q_2)startAngle.n);
      l_2 startAngleFp = (l_2)startAngle.o;
      startAngleFp.getClass();
      arcFp.c(2, startAngleFp.b());
      androidx.wear.protolayout.protobuf.u_2 sweepBuilder = s_2.u();
      q_2 sweepValue = q_2.b(1);
      sweepBuilder.c();
      s_2.r((s_2)sweepBuilder.n, sweepValue);
      s_2 sweepAngle = (s_2)sweepBuilder.a();
      arcBuilder.c();
      p0_2.t((p0_2)arcBuilder.n, sweepAngle);
      arcFp.c(3, -286541918);
      androidx.wear.protolayout.protobuf.u_2 lineBuilder = w0_2.J();
      l_2 lineFp = new l_2(846148011);
      m_2 lengthResult = d.b(length);
      lineBuilder.c();
      w0_2.r((w0_2)lineBuilder.n, (Q_2)lengthResult.n);
      l_2 lengthFp = (l_2)lengthResult.o;
      lengthFp.getClass();
      lineFp.c(1, lengthFp.b());
      // Thickness must be static. A dynamic value makes the builder throw.
      m_2 thickness = d.c(6.0F);
      if(thickness.k() != null) {
         throw new IllegalArgumentException("ArcLine.Builder.setThickness doesn't support dynamic values.");
      } else {
         lineBuilder.c();
         w0_2.s((w0_2)lineBuilder.n, (T_2)thickness.n);
         l_2 thicknessFp = (l_2)thickness.o;
         thicknessFp.getClass();
         lineFp.c(2, thicknessFp.b());
         m_2 colorResult = DocumentFinder.colorProp(color);
         lineBuilder.c();
         w0_2.t((w0_2)lineBuilder.n, (E_2)colorResult.n);
         l_2 colorFp = (l_2)colorResult.o;
         colorFp.getClass();
         lineFp.c(3, colorFp.b());
         Q_2 lineLength = ((w0_2)lineBuilder.n).y();
         Iterator stops;
         // A dynamic length with no layout constraints is rejected before the element is built.
         if(lineLength.v() && !lineLength.x()) {
            throw new IllegalStateException("length with dynamic value requires layoutConstraintsForDynamicLength to be present.");
         } else {
            stops = ((w0_2)lineBuilder.n).v().s().r().iterator();

            // Warns once, at the first translucent gradient stop, then stops scanning.
            while(stops.hasNext()) {
               if(Color.alpha(((F_2)stops.next()).r().s()) < 255) {
                  Log.w("ArcLine", "Only opaque colors are supported for SweepGradient. Any transparent colors will have their alpha component set to 0xFF (opaque).");
                  break;
               }
            }

            if(((w0_2)lineBuilder.n).A().u() && Color.alpha(((w0_2)lineBuilder.n).w().s()) < 255) {
               Log.w("ArcLine", "Only opaque colors are supported when using StrokeCap Shadow. Any transparent colors will have their alpha component set to 0xFF (opaque).");
            }

            androidx.wear.protolayout.protobuf.u_2 elementBuilder = u0_2.A();
            w0_2 arcLine = (w0_2)lineBuilder.a();
            elementBuilder.c();
            u0_2.r((u0_2)elementBuilder.n, arcLine);
            u0_2 element = (u0_2)elementBuilder.a();
            arcBuilder.c();
            p0_2.r((p0_2)arcBuilder.n, element);
            // The line fingerprint is nested in the arc's fingerprint, so changing the length or
            // color changes the arc's fingerprint.
            arcFp.a(lineFp);
            return new m_2(6, (p0_2)arcBuilder.a(), arcFp);
         }
      }
   }

   /**
    * Returns a spacer box whose one dimension is the given size in dp.
    */
   public static m_2 buildSizedBox(float size) {
      androidx.wear.protolayout.protobuf.u_2 boxBuilder = a1_2.z();
      l_2 layoutElementFp = new l_2(-156449821);
      m_2 sizeResult = d.c(size);
      androidx.wear.protolayout.protobuf.u_2 dimensionBuilder = f0_2.x();
      dimensionBuilder.c();
      f0_2.r((f0_2)dimensionBuilder.n, (T_2)sizeResult.n);
      f0_2 dimension = (f0_2)dimensionBuilder.a();
      boxBuilder.c();
      a1_2.r((a1_2)boxBuilder.n, dimension);
      l_2 sizeFp = (l_2)sizeResult.o;
      sizeFp.getClass();
      layoutElementFp.c(2, sizeFp.b());
      T_2 width = ((a1_2)boxBuilder.n).v().u();
      // Width and height are both checked, because dynamic values without layout constraints are
      // not allowed.
      if(width.v() && !width.x()) {
         throw new IllegalStateException("width with dynamic value requires layoutConstraintsForDynamicWidth to be present.");
      } else {
         T_2 height = ((a1_2)boxBuilder.n).t().u();
         if(height.v() && !height.x()) {
            throw new IllegalStateException("height with dynamic value requires layoutConstraintsForDynamicHeight to be present.");
         } else {
            return new m_2(11, (a1_2)boxBuilder.a(), layoutElementFp);
         }
      }
   }

   /**
    * Returns centered text with the given size and color, bold at weight 700 and otherwise 500.
    */
   public static m_2 buildTextLayout(String text, float textSize, int textColor, boolean bold) {
      androidx.wear.protolayout.protobuf.u_2 textBuilder = l1_2.L();
      l_2 textFp = new l_2(814133697);
      androidx.wear.protolayout.protobuf.u_2 defaultsBuilder = n0_2.s();
      defaultsBuilder.c();
      n0_2.r((n0_2)defaultsBuilder.n);
      textBuilder.c();
      l1_2.s((l1_2)textBuilder.n, (n0_2)defaultsBuilder.a());
      androidx.wear.protolayout.protobuf.u_2 textPropBuilder = C2_2.y();
      textPropBuilder.c();
      C2_2.r((C2_2)textPropBuilder.n, text);
      // The fingerprint uses the string's hash, so equal strings give equal fingerprints.
      int textHash = text.hashCode();
      // The text must carry a static value. If it does not, the builder throws.
      if(((C2_2)textPropBuilder.n).v() && !((C2_2)textPropBuilder.n).w()) {
         throw new IllegalStateException("Static value is missing.");
      } else {
         C2_2 textProp = (C2_2)textPropBuilder.a();
         textBuilder.c();
         l1_2.t((l1_2)textBuilder.n, textProp);
         textFp.c(1, (textHash + 1572928956) * 31);
         androidx.wear.protolayout.protobuf.u_2 optionBuilder = A2_2.u();
         optionBuilder.c();
         A2_2.r((A2_2)optionBuilder.n);
         A2_2 option = (A2_2)optionBuilder.a();
         textBuilder.c();
         l1_2.v((l1_2)textBuilder.n, option);
         textFp.c(4, -1494623453);
         androidx.wear.protolayout.protobuf.u_2 alignmentBuilder = o1_2.u();
         m1_2 alignment = m1_2.b(2);
         alignmentBuilder.c();
         o1_2.r((o1_2)alignmentBuilder.n, alignment);
         o1_2 textAlignment = (o1_2)alignmentBuilder.a();
         textBuilder.c();
         l1_2.r((l1_2)textBuilder.n, textAlignment);
         textFp.c(6, -153601822);
         androidx.wear.protolayout.protobuf.u_2 fontBuilder = K0_2.L();
         m_2 fontFamily = d.a;
         androidx.wear.protolayout.protobuf.u_2 sizeBuilder = d0_2.u();
         sizeBuilder.c();
         d0_2.r((d0_2)sizeBuilder.n, textSize);
         // The raw float bits go into the fingerprint, so 14.0 and 14.5 give different hashes.
         int sizeBits = Float.floatToIntBits(textSize);
         d0_2 fontSize = (d0_2)sizeBuilder.a();
         fontBuilder.c();
         K0_2.s((K0_2)fontBuilder.n);
         fontBuilder.c();
         K0_2.r((K0_2)fontBuilder.n, fontSize);
         m_2 colorResult = DocumentFinder.colorProp(textColor);
         fontBuilder.c();
         K0_2.t((K0_2)fontBuilder.n, (E_2)colorResult.n);
         l_2 colorFp = (l_2)colorResult.o;
         colorFp.getClass();
         // Fingerprint of the font style: size, color and weight hashed in builder order.
         sizeBits = (sizeBits - 1889245358) * 31;
         int fontFpValue = (((+0 * 31 + 1) * 31 + sizeBits) * 31 + 4) * 31 + colorFp.b();
         int weightValue;
         if(bold) {
            weightValue = 700;
         } else {
            weightValue = 500;
         }

         androidx.wear.protolayout.protobuf.u_2 weightBuilder = Q0_2.u();
         O0_2 fontWeight = O0_2.b(weightValue);
         weightBuilder.c();
         Q0_2.r((Q0_2)weightBuilder.n, fontWeight);
         Q0_2 weight = (Q0_2)weightBuilder.a();
         fontBuilder.c();
         K0_2.u((K0_2)fontBuilder.n, weight);
         K0_2 font = (K0_2)fontBuilder.a();
         textBuilder.c();
         l1_2.u((l1_2)textBuilder.n, font);
         // Folds the style hash and the weight into fingerprint field 2. Changing bold alone
         // changes the fingerprint.
         textFp.c(2, (-374492482 * 31 + ((fontFpValue * 31 + 5) * 31 + (weightValue + 1179827990) * 31)) * 31 + 0);
         C2_2 builtText = ((l1_2)textBuilder.n).D();
         // Dynamic text without layout constraints is rejected.
         if(builtText.v() && !builtText.x()) {
            throw new IllegalStateException("text with dynamic value requires layoutConstraintsForDynamicText to be present.");
         } else {
            return new m_2(12, (l1_2)textBuilder.a(), textFp);
         }
      }
   }
}
