/*
 * Maps this ticket UI module's layout resource IDs to their data binding classes and back.
 * getDataBinder turns a layout ID into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the view's tag names the same layout, and builds the matching binding; a layout it
 * does not know gives null. getLayoutId goes the other way, from a tag string to a layout ID, and
 * convertBrIdToString turns a bindable property number into its name. collectDependencies returns
 * the mappers of four other modules to be used alongside this one.
 */
package com.meltero.ada.destinationticketui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.databinding.ActivityRestaurantReservationSummaryBindingImpl;
import com.meltero.ada.destinationticketui.databinding.FragmentLicensePlateBindingImpl;
import com.meltero.ada.destinationticketui.databinding.FragmentNoteBindingImpl;
import com.meltero.ada.destinationticketui.databinding.FragmentTicketOrderBindingImpl;
import com.meltero.ada.destinationticketui.databinding.FragmentTicketOrderEmbeddedDebugBindingImpl;
import com.meltero.ada.destinationticketui.databinding.FragmentTicketTypeNfcBindingImpl;
import com.meltero.ada.destinationticketui.databinding.FragmentTicketTypePickerBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemPersonalizationBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemTemplatePickerBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemTicketTypeBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemTransportConnectionBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemTransportRouteBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemTransportStationPickerBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ItemTransportVbahnConnectionBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ViewTicketPropertyPickerBindingImpl;
import com.meltero.ada.destinationticketui.databinding.ViewTicketTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Once their static initialisers have run, the methods only read the static tables below and never
 * change them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean a layout not handled here; the 16 numbers run from 1 to 16 with no gaps, and each
   * one labels one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYRESTAURANTRESERVATIONSUMMARY = 1;

  private static final int LAYOUT_FRAGMENTLICENSEPLATE = 2;

  private static final int LAYOUT_FRAGMENTNOTE = 3;

  private static final int LAYOUT_FRAGMENTTICKETORDER = 4;

  private static final int LAYOUT_FRAGMENTTICKETORDEREMBEDDEDDEBUG = 5;

  private static final int LAYOUT_FRAGMENTTICKETTYPENFC = 6;

  private static final int LAYOUT_FRAGMENTTICKETTYPEPICKER = 7;

  private static final int LAYOUT_ITEMPERSONALIZATION = 8;

  private static final int LAYOUT_ITEMTEMPLATEPICKER = 9;

  private static final int LAYOUT_ITEMTICKETTYPE = 10;

  private static final int LAYOUT_ITEMTRANSPORTCONNECTION = 11;

  private static final int LAYOUT_ITEMTRANSPORTROUTE = 12;

  private static final int LAYOUT_ITEMTRANSPORTSTATIONPICKER = 13;

  private static final int LAYOUT_ITEMTRANSPORTVBAHNCONNECTION = 14;

  private static final int LAYOUT_VIEWTICKETPROPERTYPICKER = 15;

  /**
   * This is the highest local number, and it equals both the entry count and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWTICKETTYPEITEM = 16;

  /**
   * Sized for exactly the 16 entries put into it below; it is filled once, when the class is
   * initialised, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are this module's R.layout IDs and values are the local numbers above; a layout missing
    // from this table makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.activity_restaurant_reservation_summary, LAYOUT_ACTIVITYRESTAURANTRESERVATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.fragment_license_plate, LAYOUT_FRAGMENTLICENSEPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.fragment_note, LAYOUT_FRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.fragment_ticket_order, LAYOUT_FRAGMENTTICKETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.fragment_ticket_order_embedded_debug, LAYOUT_FRAGMENTTICKETORDEREMBEDDEDDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.fragment_ticket_type_nfc, LAYOUT_FRAGMENTTICKETTYPENFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.fragment_ticket_type_picker, LAYOUT_FRAGMENTTICKETTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_personalization, LAYOUT_ITEMPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_template_picker, LAYOUT_ITEMTEMPLATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_ticket_type, LAYOUT_ITEMTICKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_transport_connection, LAYOUT_ITEMTRANSPORTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_transport_route, LAYOUT_ITEMTRANSPORTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_transport_station_picker, LAYOUT_ITEMTRANSPORTSTATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.item_transport_vbahn_connection, LAYOUT_ITEMTRANSPORTVBAHNCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.view_ticket_property_picker, LAYOUT_VIEWTICKETPROPERTYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltero.ada.destinationticketui.R.layout.view_ticket_type_item, LAYOUT_VIEWTICKETTYPEITEM);
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_note gives 3, so the LAYOUT_FRAGMENTNOTE case runs; an unknown ID
    // gives 0, the check below fails, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what ties the view to a layout, so a mapped layout whose view has no tag is an
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" for its own layout and throws
      // IllegalArgumentException otherwise, so a view inflated from another layout, or tagged with
      // a different suffix such as _1, never gets a binding of the wrong type.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRESTAURANTRESERVATIONSUMMARY: {
          if ("layout/activity_restaurant_reservation_summary_0".equals(tag)) {
            return new ActivityRestaurantReservationSummaryBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatched layout can be identified from
          // the exception alone.
          throw new IllegalArgumentException("The tag for activity_restaurant_reservation_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSEPLATE: {
          if ("layout/fragment_license_plate_0".equals(tag)) {
            return new FragmentLicensePlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_plate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTE: {
          if ("layout/fragment_note_0".equals(tag)) {
            return new FragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETORDER: {
          if ("layout/fragment_ticket_order_0".equals(tag)) {
            return new FragmentTicketOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETORDEREMBEDDEDDEBUG: {
          if ("layout/fragment_ticket_order_embedded_debug_0".equals(tag)) {
            return new FragmentTicketOrderEmbeddedDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_order_embedded_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETTYPENFC: {
          if ("layout/fragment_ticket_type_nfc_0".equals(tag)) {
            return new FragmentTicketTypeNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_type_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETTYPEPICKER: {
          if ("layout/fragment_ticket_type_picker_0".equals(tag)) {
            return new FragmentTicketTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALIZATION: {
          if ("layout/item_personalization_0".equals(tag)) {
            return new ItemPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATEPICKER: {
          if ("layout/item_template_picker_0".equals(tag)) {
            return new ItemTemplatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_template_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETTYPE: {
          if ("layout/item_ticket_type_0".equals(tag)) {
            return new ItemTicketTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTCONNECTION: {
          if ("layout/item_transport_connection_0".equals(tag)) {
            return new ItemTransportConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTROUTE: {
          if ("layout/item_transport_route_0".equals(tag)) {
            return new ItemTransportRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTSTATIONPICKER: {
          if ("layout/item_transport_station_picker_0".equals(tag)) {
            return new ItemTransportStationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport_station_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSPORTVBAHNCONNECTION: {
          if ("layout/item_transport_vbahn_connection_0".equals(tag)) {
            return new ItemTransportVbahnConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport_vbahn_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETPROPERTYPICKER: {
          if ("layout/view_ticket_property_picker_0".equals(tag)) {
            return new ViewTicketPropertyPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_property_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETTYPEITEM: {
          if ("layout/view_ticket_type_item_0".equals(tag)) {
            return new ViewTicketTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ticket_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not mapped here, because every mapped case above either
    // returns or throws.
    return null;
  }

  /**
   * This variant handles a root made of several views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view variant, an ID missing from the table maps to 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose first view has no tag throws, the same rule as for a single view.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag such as "layout/fragment_note_0" back into R.layout.fragment_note; the result
   * is 0 for a null tag and for any tag not listed in InnerLayoutIdLookup, so callers must treat 0
   * as no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initialises InnerLayoutIdLookup, so its table is built on the first
    // call and not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0 here, so unboxing never throws NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a local bindable ID: 1 gives "additionalField" and 0 gives
   * "_all"; IDs outside 0 to 32 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list of four mappers: one from the data binding library's base
   * adapters package and three from other modules of this app.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationbaseui.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationtravellers.DataBinderMapperImpl());
    result.add(new com.meltero.ada.destinationwidgetsui.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the 33-entry table is built only when convertBrIdToString first touches
   * it; Java initialises a nested class on its first use, not together with its outer class.
   */
  private static class InnerBrLookup {
    /**
     * Keys run contiguously from 0 to 32, and after "_all" at 0 the names follow alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // "_all" at 0 is the ID that stands for a change to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalField");
      sKeys.put(2, "agreeTac");
      sKeys.put(3, "bestTime");
      sKeys.put(4, "canBeBooked");
      sKeys.put(5, "category");
      sKeys.put(6, "clickContentGridListener");
      sKeys.put(7, "contentGridItem");
      sKeys.put(8, "description");
      sKeys.put(9, "error");
      sKeys.put(10, "eventInfo");
      sKeys.put(11, "formBuilder");
      sKeys.put(12, "handler");
      sKeys.put(13, "holder");
      sKeys.put(14, "imageUrl");
      sKeys.put(15, "isNewsLetterVisible");
      sKeys.put(16, "isOpenAnswer");
      sKeys.put(17, "item");
      sKeys.put(18, "itemField");
      sKeys.put(19, "loginType");
      sKeys.put(20, "placeHolder");
      sKeys.put(21, "primaryButtonText");
      sKeys.put(22, "question");
      sKeys.put(23, "secondaryButtonText");
      sKeys.put(24, "shopMenuGrid");
      sKeys.put(25, "state");
      sKeys.put(26, "subscribe");
      sKeys.put(27, "surveyIsNotAvailable");
      sKeys.put(28, "surveyItem");
      sKeys.put(29, "title");
      sKeys.put(30, "uiModel");
      sKeys.put(31, "viewItem");
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Holds the reverse map used by getLayoutId and is initialised lazily in the same way as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key here is the tag one case in getDataBinder accepts, and each value is the layout ID
     * that INTERNAL_LAYOUT_ID_LOOKUP sends to that case, so getLayoutId followed by getDataBinder
     * leads back to the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_restaurant_reservation_summary_0", com.meltero.ada.destinationticketui.R.layout.activity_restaurant_reservation_summary);
      sKeys.put("layout/fragment_license_plate_0", com.meltero.ada.destinationticketui.R.layout.fragment_license_plate);
      sKeys.put("layout/fragment_note_0", com.meltero.ada.destinationticketui.R.layout.fragment_note);
      sKeys.put("layout/fragment_ticket_order_0", com.meltero.ada.destinationticketui.R.layout.fragment_ticket_order);
      sKeys.put("layout/fragment_ticket_order_embedded_debug_0", com.meltero.ada.destinationticketui.R.layout.fragment_ticket_order_embedded_debug);
      sKeys.put("layout/fragment_ticket_type_nfc_0", com.meltero.ada.destinationticketui.R.layout.fragment_ticket_type_nfc);
      sKeys.put("layout/fragment_ticket_type_picker_0", com.meltero.ada.destinationticketui.R.layout.fragment_ticket_type_picker);
      sKeys.put("layout/item_personalization_0", com.meltero.ada.destinationticketui.R.layout.item_personalization);
      sKeys.put("layout/item_template_picker_0", com.meltero.ada.destinationticketui.R.layout.item_template_picker);
      sKeys.put("layout/item_ticket_type_0", com.meltero.ada.destinationticketui.R.layout.item_ticket_type);
      sKeys.put("layout/item_transport_connection_0", com.meltero.ada.destinationticketui.R.layout.item_transport_connection);
      sKeys.put("layout/item_transport_route_0", com.meltero.ada.destinationticketui.R.layout.item_transport_route);
      sKeys.put("layout/item_transport_station_picker_0", com.meltero.ada.destinationticketui.R.layout.item_transport_station_picker);
      sKeys.put("layout/item_transport_vbahn_connection_0", com.meltero.ada.destinationticketui.R.layout.item_transport_vbahn_connection);
      sKeys.put("layout/view_ticket_property_picker_0", com.meltero.ada.destinationticketui.R.layout.view_ticket_property_picker);
      sKeys.put("layout/view_ticket_type_item_0", com.meltero.ada.destinationticketui.R.layout.view_ticket_type_item);
    }
  }
}
