/*
 * Swaps a spinning CircularProgressDrawable into the button's left compound drawable while
 * loading, and clears the compound drawables when loading ends.
 */
package com.meltero.ada.destinationbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * A button that shows a spinning progress icon beside its label while loading.
 */
public class LoadingButton extends AppCompatButton {
    private boolean loading;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Stops the spinner from an earlier setLoading before it is replaced or removed.
        if (getCompoundDrawables()[0] instanceof CircularProgressDrawable) {
            ((CircularProgressDrawable) getCompoundDrawables()[0]).stop();
        }
        if (loading) {
            CircularProgressDrawable progress = new CircularProgressDrawable(getContext());
            // The stroke width is in pixels.
            progress.setStrokeWidth(4f);
            progress.setCenterRadius(getTextSize() / 2);
            progress.setColorSchemeColors(getCurrentTextColor());
            // setCompoundDrawables uses these bounds as given. A text size of 40 px gives a 48 by
            // 48 px spinner with a radius of 20.
            progress.setBounds(0, 0, (int) getTextSize() + 8, (int) getTextSize() + 8);
            setCompoundDrawables(progress, null, null, null);
            progress.start();
        } else {
            // Removes all four compound drawables, not only the spinner.
            setCompoundDrawables(null, null, null, null);
        }
    }
}
