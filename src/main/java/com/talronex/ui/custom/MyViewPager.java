/*
 * Draws a row of overlapping drawables straight onto its canvas and lays out no child views.
 * init(imageUrls) resets the list to one slot and fills it with the no-image drawable. onDraw then
 * paints each slot from right to left, shrinking it by five percent per index.
 */
package com.talronex.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.talronex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyViewPager extends ViewGroup {
    private List<Drawable> images = new ArrayList<>();
    private int imageSize;


    public MyViewPager(Context context) {
        super(context);
        init();
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyViewPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Shared by all constructors: sets the white background and the size used to lay out the
     * drawing ImageView.
     */
    private void init() {
        this.setBackgroundColor(Color.WHITE);
        imageSize = getResources().getDimensionPixelSize(R.dimen.size_60);
    }

    public void init(ArrayList<String> imageUrls) {
        initImages(1);
        loadImages(null, 0);
    }

    private synchronized void initImages(int size) {
        // Arrays.asList gives a fixed-size list with every slot null, so set works but add would
        // throw.
        images = Arrays.asList(new Drawable[size]);
    }

    private synchronized void loadImages(String url, int position) {
        setImageDrawable(position, getErrorImage());
    }

    private void setImageDrawable(int position, Drawable drawable) {
        images.set(position, drawable);
        invalidate();
    }

    private Drawable getErrorImage() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_person_no_image);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (images == null) return;
        // Each image is treated as a square whose side is the view height.
        int width = getHeight(), viewWidth = getWidth(), stepX = 0;
        int step = (viewWidth - width);
        // For a view 300 wide and 60 high with 3 images, step is 240 and stepX is 120, so the
        // images go at x 240, 120 and 0 at scales 1, 0.95 and 0.90. With one image, stepX stays 0
        // and the image is centered at 300/2 - 60/2 = 120.
        if (images.size() - 1 != 0) {
            stepX = step / (images.size() - 1);
        }
        ImageView imageView = new ImageView(getContext());
        imageView.measure(width, width);
        imageView.layout(0, 0, imageSize, imageSize);
        for (int i = 0; i < images.size(); i++) {
            imageView.setImageDrawable(images.get(i));
            float scale = (100 - i * 5) / 100f;
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
            // save and restore undo the translation before the next image is drawn.
            canvas.save();
            canvas.translate(stepX != 0 ? step - stepX * i : getWidth() / 2 - width / 2, 0);
            imageView.draw(canvas);
            canvas.restore();
        }

    }
}
