/*
 * Draws a horizontal progress bar: a background strip across the full width, a progress strip
 * whose length is the fraction current/total of the width, and a bitmap marker centred on the
 * progress end. initView sizes and builds the paints, and onSizeChanged derives positions from the
 * measured size. onDraw paints the three layers in order, so the marker lies on top. setCurrent
 * redraws at once, while setTotal takes effect only at the next redraw.
 */
package com.cf.jimi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cf.jimi.R;
import com.cf.jimi.utils.DensityUtils;

public class StepHorizontalView extends View {
    /**
     * initView replaces this default and the other width defaults with values converted from dp.
     */
    private int lineBgWidth = 10;// 背景线条粗
    private Paint bgPaint;// 背景画笔
    /**
     * Field initialisers run after the View constructor returns, so getContext and getResources
     * already work here.
     */
    private int bgColor = ContextCompat.getColor(getContext(),
            R.color.c_98dcc6);// 背景颜色

    private int lineProWidth = 10;// 进度线条粗
    private Paint proPaint;// 进度画笔
    private int proColor = ContextCompat.getColor(getContext(),
            R.color.c_27c897);// 进度颜色

    private Paint indicatorPaint;// 刻度画笔
    private Bitmap indicatorBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_step_indicator);//进度图标
    private int indicatorColor = ContextCompat.getColor(getContext(),
            R.color.c_504d4d);// 刻度颜色

    private float lineHeight = 100;// 线条高
    private float width;//控件总宽度
    private float lineY;
    private float circularY;
    private float total = 100f;
    /**
     * Until setCurrent is called, the bar shows 59 out of 100.
     */
    private float current = 59f;
    private int radius;

    /**
     * Pixel size used in both directions when the parent leaves the size open or only caps it.
     */
    private int defaultSize = 100;

    public StepHorizontalView(Context context) {
        this(context, null);
    }

    public StepHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initView();
    }

    public StepHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initView();
    }

    private void initView() {
        lineBgWidth = DensityUtils.dip2px(getContext(),5);// 背景线条宽
        lineProWidth = DensityUtils.dip2px(getContext(),8);// 进度线条宽
        radius = DensityUtils.dip2px(getContext(),15);// 半径
        lineHeight = DensityUtils.dip2px(getContext(),6);// 线条高
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true); // 抗锯齿
        bgPaint.setStyle(Paint.Style.FILL); // 填充
        bgPaint.setColor(bgColor); //背景颜色
        bgPaint.setStrokeWidth(lineBgWidth); // 线条宽度
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setAlpha(255);

        proPaint = new Paint();
        proPaint.setAntiAlias(true); // 抗锯齿
        proPaint.setStyle(Paint.Style.FILL); // 填充
        proPaint.setColor(proColor); //进度颜色
        proPaint.setStrokeWidth(lineProWidth); // 线条宽度
        proPaint.setTextAlign(Paint.Align.CENTER);
        proPaint.setAlpha(255);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true); // 抗锯齿
        indicatorPaint.setStyle(Paint.Style.FILL); // 填充
        indicatorPaint.setColor(indicatorColor); //刻度颜色
        indicatorPaint.setAlpha(255);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar inside a 400 px parent is measured AT_MOST and gets min(400, 100) =
        // 100 px.
        setMeasuredDimension(remeasure(widthMeasureSpec, defaultSize),
                remeasure(heightMeasureSpec, defaultSize));
    }

    public int remeasure(int measureSpec, int defaultSize) {
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int resultSize;
        switch (specModel) {
            case MeasureSpec.UNSPECIFIED:
                resultSize = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                resultSize = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                resultSize = specSize;
                break;
            default:
                resultSize = defaultSize;
                break;
        }
        return resultSize;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // For a height of 100 px and a 15 px strip, circularY is 50 and lineY is 42.5, so the
        // strip is centred vertically.
        circularY = h / 2;
        lineY = (float) (circularY - lineBgWidth/2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The progress strip also takes its thickness from lineBgWidth, so it covers the
        // background exactly. Its end is width * current / total; a 600 px bar at 59/100 ends at
        // 354 px.
        drawBg(canvas);
        drawProgress(canvas);
        drawCircular(canvas);
    }

    /**
     * 绘制背景
     *
     * @param canvas 画布
     */
    private void drawBg(Canvas canvas) {
        // The strip has 10 px rounded corners and runs from lineY down to lineY plus its
        // thickness.
        canvas.drawRoundRect(0, lineY, width, lineY + lineBgWidth, 10, 10, bgPaint);
    }

    /**
     * 绘制进度
     *
     * @param canvas 画布
     */
    private void drawProgress(Canvas canvas) {
        // 进度
        canvas.drawRoundRect(0, lineY, width * (current / total), lineY + lineBgWidth, 10, 10, proPaint);
    }

    private void drawCircular(Canvas canvas){
        DensityUtils.dip2px(getContext(),15);
        // Subtracting half the bitmap's size centres the marker horizontally on the progress end
        // and vertically on circularY.
        canvas.drawBitmap(indicatorBg, width * (current / total) - indicatorBg.getWidth()/2, circularY - indicatorBg.getHeight() / 2, proPaint);
    }

    /**
     * 设置总量
     *
     * @param total 总数
     */
    public void setTotal(float total) {
        // total divides every position, so it needs to be non-zero; calling setCurrent afterwards
        // redraws with it.
        this.total = total;
    }

    /**
     * 设置进度
     *
     * @param current 当前数
     */
    public void setCurrent(float current) {
        this.current = current;
        invalidate();
    }

    /**
     * 设置进度颜色
     *
     * @param proColor 进度颜色
     */
    public void setProColor(int proColor) {
        this.proColor = proColor;
        // Paints are only recoloured when initView rebuilds them, so it has to run after the new
        // colour is stored; the redraw then shows the new colour at once.
        initView();
        invalidate();
    }
}
