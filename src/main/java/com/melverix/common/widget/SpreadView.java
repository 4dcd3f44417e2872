/*
 * Draws concentric rings that grow from the centre and optionally fade, as a looping ripple
 * animation. Attributes choose the colour, growth per frame, ring spacing, filled or outlined
 * rings, and fading. initPaint turns these into a Paint and seeds one ring. Each onDraw advances
 * every ring, drops rings past half the width and starts a new ring once the newest has grown far
 * enough. It then calls invalidate, so drawing repeats every frame.
 */
package com.melverix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.melverix.common.R;
import com.netease.nim.uikit.common.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class SpreadView extends View {

	public Paint paint;
	public List<Ripple> ripples;
	public Context context;
	public int color;
	public int speed;
	public boolean fill ;
	public boolean fadeEnabled;
	public float width;
	public float height;
	/**
	 * Read from the attribute as dp (default 10) and converted to pixels in initPaint.
	 */
	public int density;

	public SpreadView(Context context) {
		this(context, null);

	}

	public SpreadView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.mRippleView);
		color = a.getColor(R.styleable.mRippleView_cColor, Color.BLUE);
		speed = a.getInt(R.styleable.mRippleView_cSpeed, 1);
		density = a.getInt(R.styleable.mRippleView_cDensity, 10);
		fill = a.getBoolean(R.styleable.mRippleView_cIsFill, false);
		fadeEnabled = a.getBoolean(R.styleable.mRippleView_cIsAlpha, false);
		a.recycle();
		initPaint();
	}

	public final void initPaint() {
		context = this.getContext();
		paint = new Paint();
		paint.setColor(color);
		paint.setStrokeWidth(DensityUtils.dp2px(context, 2));
		if (fill) {
			paint.setStyle(Paint.Style.FILL);
		} else {
			paint.setStyle(Paint.Style.STROKE);
		}
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setAntiAlias(true);
		ripples = new ArrayList<SpreadView.Ripple>();
		Ripple ripple = new Ripple(0, 255);
		ripples.add(ripple);
		density = DensityUtils.dp2px(context, density);
		this.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawRipples(canvas);
	}

	public final void drawRipples(Canvas canvas) {
		canvas.save();
		for (int i = 0; i < ripples.size(); i++) {
			Ripple ripple = ripples.get(i);
			paint.setAlpha(ripple.alpha);
			// Each ring is pulled in by the stroke width, so an outlined ring at half the width
			// still draws inside the view.
			canvas.drawCircle(width / 2, height / 2, ripple.radius - paint.getStrokeWidth(), paint);
			// A ring whose radius exceeds half the view width is removed instead of grown.
			if (ripple.radius > width / 2) {
				ripples.remove(i);
			} else {
				if (fadeEnabled) {
					// Linear fade by radius: in a view 240px wide, a ring of radius 60 gets 255 -
					// 60 * 255 / 120 = 127.5, truncated to 127.
					ripple.alpha = (int) (255.0 - ripple.radius
							* (255.0 / (width / 2.0)));
				}
				// Rings grow by speed pixels per frame.
				ripple.radius += speed;
			}
		}
		// A new ring starts only when the newest ring passes the spacing threshold; if the list is
		// empty, nothing is added.
		if (ripples.size()> 0 && ripples.get(ripples.size() - 1).radius > DensityUtils.dp2px(context,
		        density)) {
			ripples.add(new Ripple(0, 255));
		}
		// Requesting another draw from inside onDraw keeps the animation running without a timer.
		invalidate();
		canvas.restore();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
		int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
		// Only an exact size is honoured; any other measure mode yields 120dp for that side.
		if (specModeWidth == MeasureSpec.EXACTLY) {
			width = specSizeWidth;
		} else {
			width = DensityUtils.dp2px(context, 120);
		}
		if (specModeHeight == MeasureSpec.EXACTLY) {
			height = specSizeHeight;
		} else {
			height = DensityUtils.dp2px(context, 120);
		}
		this.setMeasuredDimension((int) width, (int) height);
	}

	public static class Ripple {
		public int radius;
		public int alpha;

		public Ripple(int radius, int alpha) {
			this.radius = radius;
			this.alpha = alpha;
		}
	}
}
