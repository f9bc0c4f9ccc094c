/*
 * Declares the measure screen's seventeen views as non-null fields, plus two bound variables: the
 * MeasureFragment that receives button clicks and the MeasureViewModel whose LiveData feeds the
 * title, size, enabled and visibility state. A subclass passes the views through the protected
 * constructor in the fixed order of its parameters and implements both setters, which store into
 * the protected fields.
 */
package measure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galmetix.fragments.MeasureFragment;

import viewmodel.MeasureViewModel;

public abstract class MeasureFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView arFragment;
  @NonNull
  public final ConstraintLayout botTools;
  @NonNull
  public final LinearLayout bottomContainer;
  @NonNull
  public final LinearLayout bottomLayout;
  /**
   * btnOpenMeasure, btnWidth and btnBack are LinearLayouts, and btnClose and btnReset are
   * ImageViews; all five get click listeners in the subclass.
   */
  @NonNull
  public final LinearLayout btnOpenMeasure;
  @NonNull
  public final TextView btnHeightText;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  public final LinearLayout btnWidth;
  @NonNull
  public final ImageView btnReset;
  @NonNull
  public final LinearLayout btnBack;
  @NonNull
  public final TextView btnWidthText;
  @NonNull
  public final LinearLayout optionsContainer;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final LinearLayout topContainer;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView sizeText;
  /**
   * Null until setFragment runs; clicks are dropped while it is null.
   */
  protected MeasureFragment fragment;
  /**
   * Null until setViewModel runs; until then every bound text stays null and the seek bar stays
   * disabled.
   */
  protected MeasureViewModel viewModel;

  /**
   * The argument order must match the field order below, because the subclass casts each slot of
   * its bindings array into the matching position.
   */
  protected MeasureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView arFragment, ConstraintLayout botTools, LinearLayout bottomContainer,
      LinearLayout bottomLayout, LinearLayout btnOpenMeasure, TextView btnHeightText,
      ImageView btnClose, LinearLayout btnWidth, ImageView btnReset, LinearLayout btnBack,
      TextView btnWidthText, LinearLayout optionsContainer, SeekBar seekBar,
      LinearLayout topContainer, LinearLayout topLayout, TextView titleText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arFragment = arFragment;
    this.botTools = botTools;
    this.bottomContainer = bottomContainer;
    this.bottomLayout = bottomLayout;
    this.btnOpenMeasure = btnOpenMeasure;
    this.btnHeightText = btnHeightText;
    this.btnClose = btnClose;
    this.btnWidth = btnWidth;
    this.btnReset = btnReset;
    this.btnBack = btnBack;
    this.btnWidthText = btnWidthText;
    this.optionsContainer = optionsContainer;
    this.seekBar = seekBar;
    this.topContainer = topContainer;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.sizeText = sizeText;
  }

  public abstract void setFragment(@Nullable MeasureFragment fragment);

  public abstract void setViewModel(@Nullable MeasureViewModel ViewModel);
}
