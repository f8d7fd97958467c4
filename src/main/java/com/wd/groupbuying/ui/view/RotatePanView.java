/*
 * Draws a square wheel of 8 sectors, alternating yellow and white, framed by three stroked rings,
 * divider lines and a ring of dots. init precomputes the sector end angles into a static list that
 * RotatePanLayout reads to aim a spin, plus one rotated icon per sector. onMeasure must run before
 * onDraw, since it sets the center, radius and ring width that drawing uses. A handler made in
 * init lets RotatePanInvalidateTask post delayed redraws.
 */
package com.wd.groupbuying.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Luck_PanBean;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RotatePanView extends View {
    private Context mContext;
    private Paint mTextPaint, mPaint, mOutPanPaint, mDotsPaint;
    private int mLuckPanNum = 8;
    private float mAngle;
    private int mRadius;//半径
    private int mCenter;//绘制的中心点
    private int mWidth;
    private int mOutWidth;
    private int mTextColor;//文字颜色
    private int mTextSize;//文字大小
    private List<Luck_PanBean.PanBean> mLuckPanBean;
    private PanHandler mPanHandler;
    /**
     * Static, so each new RotatePanView replaces the list seen through every instance's
     * getRotationAngle.
     */
    public static List<Float> mRotationAngle;
    private List<Bitmap> mListBitmap;

    public RotatePanView(Context context) {
        super(context);
        init(context);
    }

    public RotatePanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RotatePanView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        mPanHandler = new PanHandler();
        setBackgroundColor(Color.TRANSPARENT);
        // With 8 sectors each spans 360 / 8 = 45 degrees.
        mAngle = (float) (360.0 / mLuckPanNum);
        mTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);//文字大小
        //文字颜色(扇形)
        mTextColor = ColorUtils.ORANGE_FC8607;
        mRotationAngle=new ArrayList<>();
        mListBitmap=new ArrayList<>();
        for (int i = 0; i < mLuckPanNum; i++) {
            // Index i holds the end angle of sector i: 45, 90, ... 360.
            mRotationAngle.add(mAngle * (i + 1));
            Bitmap  bmpSource = BitmapFactory.decodeResource(context.getResources(),R.mipmap.invite_icon);
            int w = bmpSource.getWidth();
            int h = bmpSource.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale(1, 1);
            // Turns each icon copy to the middle of its sector, e.g. 22.5 degrees for i = 0 and
            // 67.5 for i = 1.
            matrix.postRotate(mAngle * i+ (mAngle / 2.0f));
            Bitmap bmpRotate = Bitmap.createBitmap(bmpSource, 0, 0, w, h, matrix, true);
            mListBitmap.add(bmpRotate);
        }
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);//设置文字大小
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mOutPanPaint = new Paint();
        mOutPanPaint.setStyle(Paint.Style.STROKE);
        mOutPanPaint.setAntiAlias(true);
        mOutPanPaint.setDither(true);
        mDotsPaint = new Paint();
        mDotsPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is four fifths of the screen width, divided before multiplying, so 1080 px
        // gives 864. EXACTLY takes the given size, AT_MOST caps the default at it, and UNSPECIFIED
        // keeps the default; height always equals width.
        int desiredWidth=mContext.getResources().getDisplayMetrics().widthPixels/5*4;
        LogUtils.d("gtt_tag","desiredWidth: "+desiredWidth+"------"+mContext.getResources().getDisplayMetrics().widthPixels);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            desiredWidth = Math.min(desiredWidth, widthSize);
        }
        mWidth = desiredWidth;
        mCenter = mWidth / 2;
        // For 864 px: center 432, radius 362, mOutWidth 77 (77.76 truncated); the 70 px gap leaves
        // room for the rings outside the sectors.
        mRadius = mWidth / 2 - 70;//半径
        mOutWidth = (int) (mWidth * 0.09);
        setMeasuredDimension(desiredWidth, desiredWidth);
    }

    public int getRotateWidth(){
        return  mRadius*2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 实际最大内容高度
         */
        int paddingLeft = getPaddingLeft(), paddingRight = getPaddingRight(), paddingTop = getPaddingTop(), paddingBottom = getPaddingBottom();
        int width = getWidth();//控件的宽度
        int height = getHeight();//控件的高度
        // Canvas angles run clockwise from 3 o'clock, so -90 starts the first sector at 12
        // o'clock.
        float tmpAngle = -90.0f;

        for (int i = 0; i < mLuckPanNum; i++) {
            //绘制扇形
            if (i % 2 == 0) {
                mPaint.setColor(ColorUtils.YELLOW_FDEBB2);
            } else {
                mPaint.setColor(ColorUtils.WHITE);
            }
            canvas.drawArc(new RectF(mCenter - mRadius, mCenter - mRadius, mCenter + mRadius, mCenter + mRadius), tmpAngle, mAngle, true, mPaint);//弧形
            mTextPaint.setColor(mTextColor);
            tmpAngle += mAngle;
        }
        //绘制外圆
        mOutPanPaint.setColor(ColorUtils.YELLOW_FFF102);//最外圈的颜色
        mOutPanPaint.setStrokeWidth(mOutWidth);//圆的大小
        // Three rings, each later one painting over the earlier: with radius 362 and mOutWidth 77
        // they sit at 387 (stroke 77), 350 (stroke 25) and 374 (stroke 38), integer division
        // trimming each part.
        canvas.drawCircle(mCenter, mCenter, mRadius + mOutWidth / 3, mOutPanPaint);//圆形
        mOutPanPaint.setColor(ColorUtils.ORANGE_FC8607);//中间层的颜色
        mOutPanPaint.setStrokeWidth(mOutWidth / 3);//圆的大小
        canvas.drawCircle(mCenter, mCenter, mRadius - mOutWidth / 6, mOutPanPaint);//圆形
        mOutPanPaint.setColor(ColorUtils.YELLOW_FABD01);//中间点的颜色
        mOutPanPaint.setStrokeWidth(mOutWidth / 2);//圆的大小
        canvas.drawCircle(mCenter, mCenter, mRadius + mOutWidth / 6, mOutPanPaint);//圆形

        //记板横线
        mOutPanPaint.setColor(ColorUtils.ORANGE_FC8607);//线的颜色
        mOutPanPaint.setStrokeWidth(mOutWidth / 10);//宽度
        for (int i = 0; i < mLuckPanNum; i++) {
            // The constant turns degrees to radians; x uses sin and y uses cos, so angle 0 points
            // straight down and each 45-degree step lands on a sector border, stopping 10 px short
            // of the rim.
            canvas.drawLine(mCenter, mCenter, (float) (mCenter + Math.sin(mAngle * i * 0.017453292519943295) * (mRadius - 10)), (float) (mCenter + Math.cos(mAngle * i * 0.017453292519943295) * (mRadius - 10)), mOutPanPaint);//线
        }
        //点点点
        drawDots(canvas);
    }

    //画点点
    private void drawDots( Canvas canvas) {
        // Steps are fixed at 45 degrees, matching 8 sectors: a white dot on each border angle and
        // a yellow dot with an orange middle 22 degrees past it, all on radius mRadius + mOutWidth
        // / 6 (374 for 864 px).
        for (int dotIndex = 0, angleDeg = 0, angleDeg2 = 22; dotIndex < mLuckPanNum; dotIndex++, angleDeg = angleDeg + 45, angleDeg2 = angleDeg2 + 45) {
            mDotsPaint.setColor(ColorUtils.WHITE);
            canvas.drawCircle((float) (mCenter + Math.sin(angleDeg * 0.017453292519943295) * (mRadius + mOutWidth / 6)), (float) (mCenter + Math.cos(angleDeg * 0.017453292519943295) * (mRadius + mOutWidth / 6)), mOutWidth / 10, mDotsPaint);
            mDotsPaint.setColor(ColorUtils.YELLOW_FFF102);
            canvas.drawCircle((float) (mCenter + Math.sin(angleDeg2 * 0.017453292519943295) * (mRadius + mOutWidth / 6)), (float) (mCenter + Math.cos(angleDeg2 * 0.017453292519943295) * (mRadius + mOutWidth / 6)), mOutWidth / 10, mDotsPaint);
            mDotsPaint.setColor(ColorUtils.ORANGE_FC8607);
            canvas.drawCircle((float) (mCenter + Math.sin(angleDeg2 * 0.017453292519943295) * (mRadius + mOutWidth / 6)), (float) (mCenter + Math.cos(angleDeg2 * 0.017453292519943295) * (mRadius + mOutWidth / 6)), mOutWidth / 20, mDotsPaint);
        }
    }

    //沿扇形弧线绘制文字，超过6个字符时截断
    private void drawText(float startAngle, String text, int radius, Paint paint, Canvas canvas) {
        Path path = new Path();
        path.addArc(new RectF(mCenter - radius, mCenter - radius, mCenter + radius, mCenter + radius), startAngle, mAngle);
        float AngleLeft;
        // Text over 6 characters keeps the first 6 and gains three dots, so 8 characters become 9.
        if (text.length() > 6) {
            text = text.substring(0, 6) + "...";
        }
        float textWidth = paint.measureText(text);
        // Start offset along the arc is half the chord, radius times sin(22.5°) for 45-degree
        // sectors, minus half the text width; radius 300 gives about 114.8 minus half the width.
        AngleLeft = (float) (Math.sin(mAngle / 2.0f / 180.0f * Math.PI) * radius) - textWidth / 2;//文字居中显示
        canvas.drawTextOnPath(text, path, AngleLeft, radius / 5, paint);

    }

    /**
     * Only delegates to Handler, so it serves for posting runnables; made without a looper
     * argument, it binds to the looper of the thread that creates the view.
     */
    static class PanHandler extends Handler {
        private PanHandler() {
        }

        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Lets RotatePanInvalidateTask in this package post on the view's handler.
     */
    static Handler getPanHandler(RotatePanView view) {
        return view.mPanHandler;
    }

    public List<Float> getRotationAngle(){
        return mRotationAngle;
    }
}
