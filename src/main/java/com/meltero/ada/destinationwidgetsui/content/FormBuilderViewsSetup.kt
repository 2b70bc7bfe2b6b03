/*
 * Function object that the renderer passes as addToParent when it builds a form. When it receives
 * the rendered terms views, it sets up the form view with the form item and fragment, and it
 * routes each submit result to the renderer's callback.onSubmitForm.
 */
package com.meltero.ada.destinationwidgetsui.content

import android.view.View
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderView
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.listener.FormBuilderListener

internal class FormBuilderViewsSetup(
    private val view: FormBuilderView,
    private val item: ContentViewItem.FormBuilder,
    private val fragment: Fragment,
    private val renderer: ContentViewItemRenderer,
) : (List<View>) -> Unit {

    override fun invoke(views: List<View>) {
        view.setupView(
            item = item,
            fragment = fragment,
            termAndConditionViews = views,
            formBuilderListener = FormBuilderListener { renderer.callback.onSubmitForm(it) }
        )
    }
}
