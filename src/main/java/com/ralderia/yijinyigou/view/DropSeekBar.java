/*
 * A seek bar that draws its current progress as a percentage on top of the thumb. The constructors
 * read the number threshold from the DropSeekBar styleable and set up a single paint. setType
 * picks the text colour and setNumber changes the threshold, and both force a redraw. onDraw reads
 * the bounds of the thumb kept in mThumb, so a thumb must be set before the first draw.
 */
package com.ralderia.yijinyigou.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.ralderia.yijinyigou.R;

public class DropSeekBar  extends AppCompatSeekBar {

	private int number;
	/**
	 * Copy of the thumb passed to setThumb. It has no initializer, so a value stored by the
	 * override while the superclass constructor runs is not overwritten afterwards.
	 */
	private Drawable mThumb;
	private double measuredWidth = 0;
	String temp_str = "0";
	private  Resources res;
	private  String type;
	private Paint paint;

	public DropSeekBar(Context context) {
		this(context, null);
	}

	public DropSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.DropSeekBar,
				0, 0);
		// Attribute index 0 of the styleable; without that attribute the threshold is 10.
		number = a.getInteger(0,10);
		a.recycle();
		setThumb(getSeekBarThumb());
		// The setThumbOffset override halves this value, so a thumb 40 px wide gives an offset of
		// 20.
		setThumbOffset(mThumb.getIntrinsicWidth());
	}

	   public DropSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
	        super(context, attrs, defStyleAttr);

	   		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.DropSeekBar,
				   0, 0);

	        number = a.getInteger(0,10);
	        a.recycle();
	        initPaint();
	    }

	private void initPaint() {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStrokeWidth(5);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(20);
		paint.setFakeBoldText(true);
		paint.setColor(this.getResources().getColor(R.color.balance_green));
	}

	   @Override
	   public void setThumb(Drawable thumb) {
		   super.setThumb(thumb);
		   mThumb=thumb;
	   }



	   public int getNumber() {
	        return number;
	    }

	    public void setNumber(int number) {
	        this.number = number;
	        invalidate();
	    }

	   public String getType(){
	   		return type;
	   }

	   public void setType(String temp){
	   		type=temp;
	   		invalidate();
	   }

	public Drawable getSeekBarThumb() {	//获取滑动按钮的Drawable对象
		return mThumb;
	}

	   @Override
	   public void setThumbOffset(int thumbOffset) {
		super.setThumbOffset(thumbOffset / 2);
	}

	   @Override
		protected synchronized void onDraw(Canvas canvas) {
			super.onDraw(canvas);
			canvas.save();
			Integer.parseInt(temp_str);
			Rect rect = getSeekBarThumb().getBounds();	//获得滑动按钮的边界
			// Only "rise" and "drop" change the colour. Any other type keeps the last colour set,
			// which starts as balance_green from initPaint.
			if(type.equals("rise")){
				paint.setColor(this.getResources().getColor(R.color.yellow));
			}else if(type.equals("drop")){
				paint.setColor(this.getResources().getColor(R.color.balance_green));
			}

			if(getProgress() < number ){
				// Progress is in hundredths of a percent, so 1234 draws "12.34%". The x is the
				// thumb's centre, since the text is centre-aligned. The y places the baseline so
				// that the text's ascent-to-descent box is centred within the thumb's height.
				canvas.drawText(getProgress() / 100f +"%",rect.left + rect.width()/2f, rect.top
								- paint.ascent() + (rect.height() - (paint.descent() - paint.ascent())) / 2, paint);
			 }else{
			    canvas.drawText(getProgress() / 100f +"%",rect.left + rect.width()/2f, rect.top
					           - paint.ascent() + (rect.height() - (paint.descent() - paint.ascent())) / 2, paint);
			}

				canvas.restore();
		}
}
