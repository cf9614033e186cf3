/*
 * Binds the sell-car layout to typed fields, so an activity can reach its inputs, attachment area,
 * progress bars and send button without id lookups of its own. inflate builds the tree from
 * R.layout.activity_sell_car and hands its root to bind. bind searches for each required id in
 * turn, stops at the first that is absent and reports it in a NullPointerException. Many entries
 * are found as plain Views and wrapped with EditWithArrowItemBinding.bind, while the toolbar is
 * wrapped with ToolbarLayoutBinding.bind. Only the private constructor sets the fields, and it is
 * reached only when every lookup succeeded.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

public final class ActivitySellCarBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addImageCard;

  @NonNull
  public final ImageView attachmentImg;

  @NonNull
  public final ImageView attachmentImgAdd;

  /**
   * This and the other EditWithArrowItemBinding fields each wrap the view found under its own id,
   * so each field refers to a separate wrapper instance.
   */
  @NonNull
  public final EditWithArrowItemBinding brandLayout;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final EditWithArrowItemBinding categoryLayout;

  @NonNull
  public final EditWithArrowItemBinding colorLayout;

  @NonNull
  public final EditWithArrowItemBinding descArLayout;

  @NonNull
  public final EditWithArrowItemBinding descEnLayout;

  @NonNull
  public final RecyclerView displayAttachRecycle;

  @NonNull
  public final EditWithArrowItemBinding engineLayout;

  @NonNull
  public final EditWithArrowItemBinding featureLayout;

  @NonNull
  public final EditWithArrowItemBinding fuelTypeLayout;

  @NonNull
  public final ConstraintLayout imageRel;

  @NonNull
  public final TextView imageTxt;

  @NonNull
  public final EditWithArrowItemBinding kmLayout;

  /**
   * A CardView found under R.id.layout, distinct from addImageCard found under
   * R.id.add_image_card.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final EditWithArrowItemBinding locationLayout;

  @NonNull
  public final EditWithArrowItemBinding modelLayout;

  @NonNull
  public final EditWithArrowItemBinding paymentOptionLayout;

  @NonNull
  public final EditWithArrowItemBinding priceLayout;

  /**
   * progress and progressBar are separate ProgressBar views under distinct ids, R.id.progress and
   * R.id.progressBar; both must exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout relAttachment;

  /**
   * A RelativeLayout, while relAttachment above is a ConstraintLayout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout relAttachmentAdd;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView taxTxt;

  @NonNull
  public final EditWithArrowItemBinding titleArLayout;

  @NonNull
  public final EditWithArrowItemBinding titleEnLayout;

  /**
   * Wrapper produced from the view under R.id.toolbar, not that View itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final EditWithArrowItemBinding transmissionTypeLayout;

  @NonNull
  public final EditWithArrowItemBinding yearLayout;

  /**
   * Private, so every instance comes from bind. Many parameters share the type
   * EditWithArrowItemBinding, so the compiler cannot catch two of them passed in swapped
   * positions; the call in bind must keep the same order as this list.
   */
  private ActivitySellCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addImageCard, @NonNull ImageView attachmentImg,
      @NonNull ImageView attachmentImgAdd, @NonNull EditWithArrowItemBinding brandLayout,
      @NonNull ImageView cameraImg, @NonNull EditWithArrowItemBinding categoryLayout,
      @NonNull EditWithArrowItemBinding colorLayout, @NonNull EditWithArrowItemBinding descArLayout,
      @NonNull EditWithArrowItemBinding descEnLayout,
      @NonNull RecyclerView displayAttachRecycle, @NonNull EditWithArrowItemBinding engineLayout,
      @NonNull EditWithArrowItemBinding featureLayout,
      @NonNull EditWithArrowItemBinding fuelTypeLayout, @NonNull ConstraintLayout imageRel,
      @NonNull TextView imageTxt, @NonNull EditWithArrowItemBinding kmLayout,
      @NonNull CardView layout, @NonNull EditWithArrowItemBinding locationLayout,
      @NonNull EditWithArrowItemBinding modelLayout,
      @NonNull EditWithArrowItemBinding paymentOptionLayout,
      @NonNull EditWithArrowItemBinding priceLayout, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout relAttachment,
      @NonNull RelativeLayout relAttachmentAdd, @NonNull Button sendBtn, @NonNull TextView taxTxt,
      @NonNull EditWithArrowItemBinding titleArLayout,
      @NonNull EditWithArrowItemBinding titleEnLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull EditWithArrowItemBinding transmissionTypeLayout,
      @NonNull EditWithArrowItemBinding yearLayout) {
    this.rootView = rootView;
    this.addImageCard = addImageCard;
    this.attachmentImg = attachmentImg;
    this.attachmentImgAdd = attachmentImgAdd;
    this.brandLayout = brandLayout;
    this.cameraImg = cameraImg;
    this.categoryLayout = categoryLayout;
    this.colorLayout = colorLayout;
    this.descArLayout = descArLayout;
    this.descEnLayout = descEnLayout;
    this.displayAttachRecycle = displayAttachRecycle;
    this.engineLayout = engineLayout;
    this.featureLayout = featureLayout;
    this.fuelTypeLayout = fuelTypeLayout;
    this.imageRel = imageRel;
    this.imageTxt = imageTxt;
    this.kmLayout = kmLayout;
    this.layout = layout;
    this.locationLayout = locationLayout;
    this.modelLayout = modelLayout;
    this.paymentOptionLayout = paymentOptionLayout;
    this.priceLayout = priceLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.relAttachment = relAttachment;
    this.relAttachmentAdd = relAttachmentAdd;
    this.sendBtn = sendBtn;
    this.taxTxt = taxTxt;
    this.titleArLayout = titleArLayout;
    this.titleEnLayout = titleEnLayout;
    this.toolbar = toolbar;
    this.transmissionTypeLayout = transmissionTypeLayout;
    this.yearLayout = yearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places the root itself, for example
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; parent, when given, supplies
    // layout params. With attachToParent true, parent must be non-null since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_sell_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellCarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed check jump past the return to the throw below. id is
    // updated before each search, so after a break it holds the id that was not found.
    missingId: {
      // findChildViewById searches the children of rootView, so a match must be a descendant; the
      // root's own id never satisfies a lookup.
      id = R.id.add_image_card;
      CardView addImageCard = ViewBindings.findChildViewById(rootView, id);
      if (addImageCard == null) {
        break missingId;
      }

      id = R.id.attachment_img;
      ImageView attachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImg == null) {
        break missingId;
      }

      id = R.id.attachment_img_add;
      ImageView attachmentImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImgAdd == null) {
        break missingId;
      }

      // Rows of this kind are found as plain Views and handed to EditWithArrowItemBinding.bind
      // only after the null check, so that bind is never given null.
      id = R.id.brand_layout;
      View brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_brandLayout = EditWithArrowItemBinding.bind(brandLayout);

      id = R.id.camera_img;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.category_layout;
      View categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_categoryLayout = EditWithArrowItemBinding.bind(categoryLayout);

      id = R.id.color_layout;
      View colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_colorLayout = EditWithArrowItemBinding.bind(colorLayout);

      id = R.id.desc_ar_layout;
      View descArLayout = ViewBindings.findChildViewById(rootView, id);
      if (descArLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_descArLayout = EditWithArrowItemBinding.bind(descArLayout);

      id = R.id.desc_en_layout;
      View descEnLayout = ViewBindings.findChildViewById(rootView, id);
      if (descEnLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_descEnLayout = EditWithArrowItemBinding.bind(descEnLayout);

      id = R.id.display_attach_recycle;
      RecyclerView displayAttachRecycle = ViewBindings.findChildViewById(rootView, id);
      if (displayAttachRecycle == null) {
        break missingId;
      }

      id = R.id.engine_layout;
      View engineLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_engineLayout = EditWithArrowItemBinding.bind(engineLayout);

      id = R.id.feature_layout;
      View featureLayout = ViewBindings.findChildViewById(rootView, id);
      if (featureLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_featureLayout = EditWithArrowItemBinding.bind(featureLayout);

      id = R.id.fuel_type_layout;
      View fuelTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_fuelTypeLayout = EditWithArrowItemBinding.bind(fuelTypeLayout);

      // image_rel and image_txt are stored as found, with no wrapper.
      id = R.id.image_rel;
      ConstraintLayout imageRel = ViewBindings.findChildViewById(rootView, id);
      if (imageRel == null) {
        break missingId;
      }

      id = R.id.image_txt;
      TextView imageTxt = ViewBindings.findChildViewById(rootView, id);
      if (imageTxt == null) {
        break missingId;
      }

      id = R.id.km_layout;
      View kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_kmLayout = EditWithArrowItemBinding.bind(kmLayout);

      id = R.id.layout;
      CardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.location_layout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_locationLayout = EditWithArrowItemBinding.bind(locationLayout);

      id = R.id.model_layout;
      View modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_modelLayout = EditWithArrowItemBinding.bind(modelLayout);

      id = R.id.payment_option_layout;
      View paymentOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_paymentOptionLayout = EditWithArrowItemBinding.bind(paymentOptionLayout);

      id = R.id.price_layout;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_priceLayout = EditWithArrowItemBinding.bind(priceLayout);

      // progress is checked before progressBar; if both are absent the message names progress,
      // because the first break ends the search.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_attachment;
      ConstraintLayout relAttachment = ViewBindings.findChildViewById(rootView, id);
      if (relAttachment == null) {
        break missingId;
      }

      id = R.id.rel_attachment_add;
      RelativeLayout relAttachmentAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAttachmentAdd == null) {
        break missingId;
      }

      // send_btn is required like every other id. A layout without it fails bind instead of
      // leaving the field null, so callers can use the field without a null check.
      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tax_txt;
      TextView taxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxTxt == null) {
        break missingId;
      }

      id = R.id.title_ar_layout;
      View titleArLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleArLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_titleArLayout = EditWithArrowItemBinding.bind(titleArLayout);

      id = R.id.title_en_layout;
      View titleEnLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleEnLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_titleEnLayout = EditWithArrowItemBinding.bind(titleEnLayout);

      // The toolbar entry is wrapped with ToolbarLayoutBinding, a different type from the other
      // wrapped entries, which is why its field type differs.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.transmission_type_layout;
      View transmissionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_transmissionTypeLayout = EditWithArrowItemBinding.bind(transmissionTypeLayout);

      // year_layout is the last id checked, so a missing year row is reported only if every
      // earlier lookup succeeded.
      id = R.id.year_layout;
      View yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }
      EditWithArrowItemBinding binding_yearLayout = EditWithArrowItemBinding.bind(yearLayout);

      // Arguments follow the constructor's parameter order exactly, and the wrapped bindings are
      // passed rather than the raw Views found for them. The cast to ConstraintLayout fails with a
      // ClassCastException if the root has another type.
      return new ActivitySellCarBinding((ConstraintLayout) rootView, addImageCard, attachmentImg,
          attachmentImgAdd, binding_brandLayout, cameraImg, binding_categoryLayout,
          binding_colorLayout, binding_descArLayout, binding_descEnLayout, displayAttachRecycle,
          binding_engineLayout, binding_featureLayout, binding_fuelTypeLayout, imageRel, imageTxt,
          binding_kmLayout, layout, binding_locationLayout, binding_modelLayout,
          binding_paymentOptionLayout, binding_priceLayout, progress, progressBar, relAttachment,
          relAttachmentAdd, sendBtn, taxTxt, binding_titleArLayout, binding_titleEnLayout,
          binding_toolbar, binding_transmissionTypeLayout, binding_yearLayout);
    }
    // Reached only through a break. getResourceName gives the id's full resource name, of the form
    // package:id/entry, so a layout lacking send_btn yields a message ending in id/send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
