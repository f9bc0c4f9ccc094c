/*
 * Wraps an inflated settings screen: bind looks up seven required children by id, in the declared
 * order, casts each to the type its field expects and hands them to the private constructor. The
 * first lookup that returns null stops the search and becomes a NullPointerException carrying that
 * view's resource name, so one bind call reports at most one absent view. The fields are final and
 * set once, so the binding always refers to the views of the root it was bound to.
 */
package com.cydezo.utility.app2022.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydezo.utility.app2022.R;

/**
 * View binding for the settings layout, with seven required child views.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field name differs from its id, bottomContainer.
   */
  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final AppCompatTextView btnConsent;

  @NonNull
  public final AppCompatTextView btnLicence;

  @NonNull
  public final AppCompatTextView btnRate;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final AppCompatTextView btnSubsManagement;

  /**
   * Held as SwitchCompat, so the layout's swNotif view must be a SwitchCompat or a subclass of it.
   */
  @NonNull
  public final SwitchCompat swNotif;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that none of the seven
   * arguments is null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout layoutNative,
      @NonNull AppCompatTextView btnConsent, @NonNull AppCompatTextView btnLicence,
      @NonNull AppCompatTextView btnRate, @NonNull AppCompatTextView btnShare,
      @NonNull AppCompatTextView btnSubsManagement, @NonNull SwitchCompat swNotif) {
    this.rootView = rootView;
    this.layoutNative = layoutNative;
    this.btnConsent = btnConsent;
    this.btnLicence = btnLicence;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.btnSubsManagement = btnSubsManagement;
    this.swNotif = swNotif;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup because the code after the labelled block needs the
      // last id tried.
      id = R.id.bottomContainer;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.btnConsent;
      AppCompatTextView btnConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.btnLicence;
      AppCompatTextView btnLicence = ViewBindings.findChildViewById(rootView, id);
      if (btnLicence == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatTextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSubsManagement;
      AppCompatTextView btnSubsManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsManagement == null) {
        break missingId;
      }

      id = R.id.swNotif;
      // findChildViewById is generic, so the cast to SwitchCompat happens at this assignment; a
      // view with this id but of another type throws ClassCastException instead of taking the
      // missing-view path.
      SwitchCompat swNotif = ViewBindings.findChildViewById(rootView, id);
      if (swNotif == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws.
      return new FragmentSettingsBinding((LinearLayoutCompat) rootView, layoutNative, btnConsent,
          btnLicence, btnRate, btnShare, btnSubsManagement, swNotif);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnRate is absent, id still holds R.id.btnRate here, and btnShare,
    // btnSubsManagement and swNotif were never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
