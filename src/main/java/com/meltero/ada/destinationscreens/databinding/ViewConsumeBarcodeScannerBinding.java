/*
 * Binds the view_consume_barcode_scanner layout to its barcode view and viewfinder view. inflate
 * requires a non-null parent, inflates the layout straight into it and then binds the parent
 * itself, so getRoot returns that parent. bind looks up the two children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltero.ada.destinationscreens.R;
import com.meltero.ada.destinationscreens.scanner.BarcodeScannerBarcodeView;
import com.meltero.ada.destinationscreens.scanner.BarcodeViewFinderView;

public final class ViewConsumeBarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeScannerBarcodeView consumeBarcodeView;

    @NonNull
    public final BarcodeViewFinderView consumeViewFinder;

    private ViewConsumeBarcodeScannerBinding(@NonNull View rootView,
            @NonNull BarcodeScannerBarcodeView consumeBarcodeView,
            @NonNull BarcodeViewFinderView consumeViewFinder) {
        this.rootView = rootView;
        this.consumeBarcodeView = consumeBarcodeView;
        this.consumeViewFinder = consumeViewFinder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewConsumeBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this check makes a null parent
        // fail at once with the message "parent" instead of inside inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, so they become children of parent.
        inflater.inflate(R.layout.view_consume_barcode_scanner, parent);
        // Binds parent rather than the inflate result, so both ids are searched among parent's
        // descendants, which now include the new views.
        return bind(parent);
    }

    @NonNull
    public static ViewConsumeBarcodeScannerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup that returns null breaks to the shared error path with id left at the
        // missing view's id; consume_barcode_view is checked before consume_view_finder.
        missingId: {
            id = R.id.consume_barcode_view;
            BarcodeScannerBarcodeView consumeBarcodeView = ViewBindings.findChildViewById(rootView, id);
            if (consumeBarcodeView == null) {
                break missingId;
            }

            id = R.id.consume_view_finder;
            BarcodeViewFinderView consumeViewFinder = ViewBindings.findChildViewById(rootView, id);
            if (consumeViewFinder == null) {
                break missingId;
            }

            return new ViewConsumeBarcodeScannerBinding(rootView, consumeBarcodeView,
                    consumeViewFinder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
