/*
 * Draws a thick arc band as one filled path, with a rounded or flat cap at each end. Callers
 * assign spec and paint, and nothing is drawn while either is null. onDraw turns the spec's dp
 * thickness and radius into pixels through scale's density provider. It then finds each end's
 * points on two circles and traces outer arc, end cap, inner arc and start cap into a closed
 * outline.
 */
package com.calreren.sdk.android.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.calreren.sdk.ui.AnnulusParameters;
import com.calreren.sdk.ui.DpConverter;

/**
 * 圆弧
 */
public final class ArcShapeView extends View {
    /**
     * Supplies the density factor; densityProvider is invoked on every draw, so the current
     * density is read each time rather than cached.
     */
    public final DpConverter scale;

    /**
     * Assigned by callers after construction; onDraw draws nothing while this is null.
     */
    public Paint paint;

    /**
     * Assigned by callers after construction; gives start angle, sweep, dp thickness, dp radius
     * and the two cap flags.
     */
    public AnnulusParameters spec;

    public ArcShapeView(Context context, DpConverter scale) {
        super(context);
        this.scale = scale;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AnnulusParameters lSpec = this.spec;
        if (lSpec != null) {
            Paint lPaint = this.paint;
            if (lPaint != null) {
                // Centre uses integer division, so a 301 px wide view gives centerX 150.
                int width = this.getWidth();
                int height = this.getHeight();
                int centerX = width / 2;
                int centerY = height / 2;
                // dp 转 px
                float strokeWidth =
                        ((Number) this.scale.densityProvider.invoke()).floatValue() * lSpec.thickness;
                // Radius in pixels, for example density 2 times a radius of 50 dp gives 100 px.
                float radius = ((Number) this.scale.densityProvider.invoke()).floatValue() * lSpec.radius;
                // Screen y grows downward, so positive angles turn clockwise, which matches
                // Path.arcTo; with centre (150,150), radius 100 and startAngle 0 the start point
                // is (250,150).
                float xStart = (float)((double)centerX + (double)radius
                        * Math.cos(Math.toRadians(lSpec.startAngle)));
                float yStart = (float)((double)centerY + (double)radius
                        * Math.sin(Math.toRadians(lSpec.startAngle)));
                float xEnd = (float)((double)centerX + (double)radius
                        * Math.cos(Math.toRadians((double)(lSpec.startAngle + lSpec.arc))));
                float yEnd = (float)((double)centerY + (double)radius
                        * Math.sin(Math.toRadians((double)(lSpec.startAngle + lSpec.arc))));
                // The same two angles on a circle larger by strokeWidth; each pair with the points
                // above spans the band's thickness at one end.
                float xStartInside = (float)((double)centerX + (double)(radius + strokeWidth) * Math.cos(Math.toRadians(lSpec.startAngle)));
                float yStartInside = (float)((double)centerY + (double)(radius + strokeWidth) * Math.sin(Math.toRadians(lSpec.startAngle)));
                float xEndInside = (float)((double)centerX + (double)(radius + strokeWidth) * Math.cos(Math.toRadians((double)(lSpec.startAngle + lSpec.arc))));
                float yEndInside = (float)((double)centerY + (double)(radius + strokeWidth) * Math.sin(Math.toRadians((double)(lSpec.startAngle + lSpec.arc))));
                // Radius of each rounded cap, whose diameter equals the band thickness.
                float halfStrokeWidth = strokeWidth / (float)2;
                Path path = new Path();
                path.moveTo(xStart, yStart);
                float halfStroke;
                // The cap's centre lies midway between the two start points, and its sweep begins
                // at startAngle+180, which points back toward the view centre and bridges the band
                // in a half turn.
                if (lSpec.roundingStartCap) {
                    halfStroke = (float)2;
                    float xMid = (xStartInside + xStart) / halfStroke;
                    float yMid = (yStartInside + yStart) / halfStroke;
                    RectF start = new RectF(xMid - halfStrokeWidth, yMid - halfStrokeWidth, xMid + halfStrokeWidth, yMid + halfStrokeWidth);
                    path.arcTo(start, 180.0F + lSpec.startAngle, 180.0F);
                } else {
                    // A flat start is a straight line across the band.
                    path.lineTo(xStartInside, yStartInside);
                }

                // Path.arcTo first joins the current point to the arc's start with a straight
                // segment, then follows the ellipse of the full view bounds for the sweep.
                path.arcTo(new RectF(0.0F, 0.0F, (float)width, (float)height), lSpec.startAngle, lSpec.arc);
                // The end cap starts at startAngle+arc and turns 180 degrees to cross the band at
                // the far end.
                if (lSpec.roundingEndCap) {
                    halfStroke = (float)2;
                    float xMid = (xEnd + xEndInside) / halfStroke;
                    float yMid = (yEnd + yEndInside) / halfStroke;
                    RectF end = new RectF(xMid - halfStrokeWidth, yMid - halfStrokeWidth, xMid + halfStrokeWidth, yMid + halfStrokeWidth);
                    path.arcTo(end, lSpec.startAngle + lSpec.arc, 180.0F);
                } else {
                    path.lineTo(xEnd, yEnd);
                }

                // The inner edge is inset by strokeWidth and swept with -arc, so it runs back
                // toward the start; close() then joins it to the first point.
                path.arcTo(new RectF(strokeWidth, strokeWidth, (float)width - strokeWidth, (float)height - strokeWidth),
                        lSpec.startAngle + lSpec.arc, -lSpec.arc);
                path.close();
                canvas.drawPath(path, this.paint);
            }

        }
    }
}
