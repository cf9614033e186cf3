/*
 * Builds a typed holder for the views of the activity_more layout, either by inflating that layout
 * or by binding a tree that is already inflated. Both inflate overloads end in bind. Bind looks up
 * each required child by resource id in a fixed order and stops at the first one that is absent.
 * Two of the children, the profile card and the toolbar, are passed to their own binding classes,
 * so their inner views are reached through nested bindings. On success the private constructor
 * stores every view in a public final field; on failure bind throws a NullPointerException naming
 * the missing id, so a partly filled binding is never returned.
 */
package com.velleren.drivetoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.drivetoday.R;

/**
 * Instances cannot change after creation. The constructor is private and only bind calls it, so
 * each field is set once and never reassigned. Holding a binding keeps every view it references
 * reachable for as long as the binding itself is reachable.
 */
public final class ActivityMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the view it receives to ConstraintLayout before storing it
   * here, and getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.about_img. Like every view field here, it is non-null once the object
   * exists, because bind stops before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final TextView aboutTxt;

  @NonNull
  public final ImageView agenciesImg;

  @NonNull
  public final ConstraintLayout agenciesLayout;

  @NonNull
  public final TextView agenciesTxt;

  /**
   * The arrow_ views are fetched as one run, before the help_, home_, lang_, logout_ and setting_
   * groups whose names they share. So a missing arrow is reported under its own id before any view
   * of those groups is checked.
   */
  @NonNull
  public final ImageView arrowHelp;

  @NonNull
  public final ImageView arrowHome;

  @NonNull
  public final ImageView arrowLang;

  @NonNull
  public final ImageView arrowLogout;

  @NonNull
  public final ImageView arrowSetting;

  @NonNull
  public final ImageView buyImg;

  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final TextView buyTxt;

  /**
   * Declared as ConstraintLayout, so the view under R.id.card_help must be of that class. The
   * lookup result in bind is cast to the local's type, and a view of another class there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardHelp;

  @NonNull
  public final ConstraintLayout cardHome;

  @NonNull
  public final ConstraintLayout cardLogout;

  @NonNull
  public final ConstraintLayout cardSetting;

  @NonNull
  public final ImageView complaintImg;

  @NonNull
  public final ConstraintLayout complaintLayout;

  @NonNull
  public final TextView complaintTxt;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final TextView deleteTxt;

  /**
   * Looked up under R.id.velleren_txt. It sits out of alphabetical order, between the delete and
   * help groups, and the constructor parameters and the bind call keep that same position.
   */
  @NonNull
  public final TextView vellerenTxt;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ConstraintLayout helpRel;

  @NonNull
  public final TextView helpTxt;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ConstraintLayout homeRel;

  @NonNull
  public final TextView homeTxt;

  @NonNull
  public final ImageView langImg;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final ConstraintLayout langRel;

  @NonNull
  public final TextView langTxt;

  /**
   * Typed as plain View, so bind accepts a view of any class under R.id.line1 and no cast can fail
   * for it. The other line fields are typed the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line6;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ConstraintLayout logoutRel;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final ConstraintLayout mainSettingLayout;

  @NonNull
  public final TextView policyTxt;

  @NonNull
  public final TextView poweredTxt;

  @NonNull
  public final ImageView privacyImg;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView privacyTxt;

  /**
   * Holds a nested binding made by ProfileCardBinding.bind from the view under
   * R.id.profile_card_rel, not the raw view. Views inside the card are reached through this nested
   * binding rather than through fields of this class.
   */
  @NonNull
  public final ProfileCardBinding profileCardRel;

  @NonNull
  public final ImageView rentImg;

  @NonNull
  public final ConstraintLayout rentLayout;

  @NonNull
  public final TextView rentTxt;

  @NonNull
  public final ImageView sellImg;

  @NonNull
  public final ConstraintLayout sellLayout;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout settingRel;

  @NonNull
  public final TextView settingTxt;

  @NonNull
  public final ImageView supportImg;

  @NonNull
  public final ConstraintLayout supportLayout;

  @NonNull
  public final TextView supportTxt;

  @NonNull
  public final ImageView termsImg;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final TextView termsTxt;

  /**
   * Nested binding built from the view under R.id.toolbar. Only the object that
   * ToolbarLayoutBinding.bind returned for that view is kept, not the raw view.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Last view that bind looks up, so it is checked only after both nested bindings have been
   * built.
   */
  @NonNull
  public final TextView versionTxt;

  /**
   * Takes one argument per field, in the same order as the field declarations, and bind passes
   * them by position. Many neighbouring parameters share a type, such as the runs of ImageView and
   * ConstraintLayout. Swapping two of them at the call site still compiles and puts the wrong view
   * in a field. Adding a view means keeping the field, parameter, assignment and bind call in
   * line.
   */
  private ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutImg,
      @NonNull ConstraintLayout aboutLayout, @NonNull TextView aboutTxt,
      @NonNull ImageView agenciesImg, @NonNull ConstraintLayout agenciesLayout,
      @NonNull TextView agenciesTxt, @NonNull ImageView arrowHelp, @NonNull ImageView arrowHome,
      @NonNull ImageView arrowLang, @NonNull ImageView arrowLogout,
      @NonNull ImageView arrowSetting, @NonNull ImageView buyImg,
      @NonNull ConstraintLayout buyLayout, @NonNull TextView buyTxt,
      @NonNull ConstraintLayout cardHelp, @NonNull ConstraintLayout cardHome,
      @NonNull ConstraintLayout cardLogout, @NonNull ConstraintLayout cardSetting,
      @NonNull ImageView complaintImg, @NonNull ConstraintLayout complaintLayout,
      @NonNull TextView complaintTxt, @NonNull ImageView contactImg,
      @NonNull ConstraintLayout contactLayout, @NonNull TextView contactTxt,
      @NonNull ImageView deleteImg, @NonNull ConstraintLayout deleteLayout,
      @NonNull TextView deleteTxt, @NonNull TextView vellerenTxt, @NonNull ImageView helpImg,
      @NonNull ConstraintLayout helpLayout, @NonNull ConstraintLayout helpRel,
      @NonNull TextView helpTxt, @NonNull ImageView homeImg, @NonNull ConstraintLayout homeLayout,
      @NonNull ConstraintLayout homeRel, @NonNull TextView homeTxt, @NonNull ImageView langImg,
      @NonNull ConstraintLayout langLayout, @NonNull ConstraintLayout langRel,
      @NonNull TextView langTxt, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line6, @NonNull ImageView logoutImg,
      @NonNull ConstraintLayout logoutLayout, @NonNull ConstraintLayout logoutRel,
      @NonNull TextView logoutTxt, @NonNull ConstraintLayout mainSettingLayout,
      @NonNull TextView policyTxt, @NonNull TextView poweredTxt, @NonNull ImageView privacyImg,
      @NonNull ConstraintLayout privacyLayout, @NonNull TextView privacyTxt,
      @NonNull ProfileCardBinding profileCardRel, @NonNull ImageView rentImg,
      @NonNull ConstraintLayout rentLayout, @NonNull TextView rentTxt, @NonNull ImageView sellImg,
      @NonNull ConstraintLayout sellLayout, @NonNull ImageView settingImg,
      @NonNull ConstraintLayout settingLayout, @NonNull ConstraintLayout settingRel,
      @NonNull TextView settingTxt, @NonNull ImageView supportImg,
      @NonNull ConstraintLayout supportLayout, @NonNull TextView supportTxt,
      @NonNull ImageView termsImg, @NonNull ConstraintLayout termsLayout,
      @NonNull TextView termsTxt, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView versionTxt) {
    // Plain reference assignments with no checks. Bind makes sure every value is non-null before
    // this constructor runs; nothing here enforces it.
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutLayout = aboutLayout;
    this.aboutTxt = aboutTxt;
    this.agenciesImg = agenciesImg;
    this.agenciesLayout = agenciesLayout;
    this.agenciesTxt = agenciesTxt;
    this.arrowHelp = arrowHelp;
    this.arrowHome = arrowHome;
    this.arrowLang = arrowLang;
    this.arrowLogout = arrowLogout;
    this.arrowSetting = arrowSetting;
    this.buyImg = buyImg;
    this.buyLayout = buyLayout;
    this.buyTxt = buyTxt;
    this.cardHelp = cardHelp;
    this.cardHome = cardHome;
    this.cardLogout = cardLogout;
    this.cardSetting = cardSetting;
    this.complaintImg = complaintImg;
    this.complaintLayout = complaintLayout;
    this.complaintTxt = complaintTxt;
    this.contactImg = contactImg;
    this.contactLayout = contactLayout;
    this.contactTxt = contactTxt;
    this.deleteImg = deleteImg;
    this.deleteLayout = deleteLayout;
    this.deleteTxt = deleteTxt;
    this.vellerenTxt = vellerenTxt;
    this.helpImg = helpImg;
    this.helpLayout = helpLayout;
    this.helpRel = helpRel;
    this.helpTxt = helpTxt;
    this.homeImg = homeImg;
    this.homeLayout = homeLayout;
    this.homeRel = homeRel;
    this.homeTxt = homeTxt;
    this.langImg = langImg;
    this.langLayout = langLayout;
    this.langRel = langRel;
    this.langTxt = langTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line6 = line6;
    this.logoutImg = logoutImg;
    this.logoutLayout = logoutLayout;
    this.logoutRel = logoutRel;
    this.logoutTxt = logoutTxt;
    this.mainSettingLayout = mainSettingLayout;
    this.policyTxt = policyTxt;
    this.poweredTxt = poweredTxt;
    this.privacyImg = privacyImg;
    this.privacyLayout = privacyLayout;
    this.privacyTxt = privacyTxt;
    // Stores the nested binding object, not the card's root view.
    this.profileCardRel = profileCardRel;
    this.rentImg = rentImg;
    this.rentLayout = rentLayout;
    this.rentTxt = rentTxt;
    this.sellImg = sellImg;
    this.sellLayout = sellLayout;
    this.settingImg = settingImg;
    this.settingLayout = settingLayout;
    this.settingRel = settingRel;
    this.settingTxt = settingTxt;
    this.supportImg = supportImg;
    this.supportLayout = supportLayout;
    this.supportTxt = supportTxt;
    this.termsImg = termsImg;
    this.termsLayout = termsLayout;
    this.termsTxt = termsTxt;
    this.toolbar = toolbar;
    this.versionTxt = versionTxt;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. The return type is narrowed to
   * ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The returned root is therefore not inside any
   * ViewGroup, and LayoutInflater has no parent from which to build layout params for it.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * called on parent directly.
   */
  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking for no attachment lets LayoutInflater derive the root's
    // layout params from parent without adding the root to it. When LayoutInflater attaches, it
    // returns the parent instead of the inflated root. Attaching separately below means bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // Runs after inflation and before bind, so the tree is already inside parent when the
      // lookups happen. The lookups search only below the inflated root, so attaching does not
      // change what they find.
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids. The root itself must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException. Lookups run in
   * field order, and the first null ends the search.
   */
  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labelled block used as a forward jump. Every break leaves the block with id still holding
    // the id that failed, and a full run returns from inside the block. So reaching the code after
    // the block always means a view was missing.
    missingId: {
      // The id must be assigned before the lookup. If it came after, a failure would be reported
      // under the previous view's id.
      id = R.id.about_img;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view has the id. Its generic result is cast to the local's type, so a view of the wrong
      // class under this id throws ClassCastException here.
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        // Jumps straight to the error path, so no later lookup runs and no binding is built.
        break missingId;
      }

      id = R.id.about_layout;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      // Example: about_img and about_layout are present but about_txt is not. Then id ends as
      // R.id.about_txt, the break below fires, and the error message ends with the resource name
      // of about_txt.
      id = R.id.about_txt;
      TextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      id = R.id.agencies_img;
      ImageView agenciesImg = ViewBindings.findChildViewById(rootView, id);
      if (agenciesImg == null) {
        break missingId;
      }

      id = R.id.agencies_layout;
      ConstraintLayout agenciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (agenciesLayout == null) {
        break missingId;
      }

      id = R.id.agencies_txt;
      TextView agenciesTxt = ViewBindings.findChildViewById(rootView, id);
      if (agenciesTxt == null) {
        break missingId;
      }

      id = R.id.arrow_help;
      ImageView arrowHelp = ViewBindings.findChildViewById(rootView, id);
      if (arrowHelp == null) {
        break missingId;
      }

      id = R.id.arrow_home;
      ImageView arrowHome = ViewBindings.findChildViewById(rootView, id);
      if (arrowHome == null) {
        break missingId;
      }

      id = R.id.arrow_lang;
      ImageView arrowLang = ViewBindings.findChildViewById(rootView, id);
      if (arrowLang == null) {
        break missingId;
      }

      id = R.id.arrow_logout;
      ImageView arrowLogout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLogout == null) {
        break missingId;
      }

      id = R.id.arrow_setting;
      ImageView arrowSetting = ViewBindings.findChildViewById(rootView, id);
      if (arrowSetting == null) {
        break missingId;
      }

      id = R.id.buy_img;
      ImageView buyImg = ViewBindings.findChildViewById(rootView, id);
      if (buyImg == null) {
        break missingId;
      }

      id = R.id.buy_layout;
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.buy_txt;
      TextView buyTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyTxt == null) {
        break missingId;
      }

      id = R.id.card_help;
      ConstraintLayout cardHelp = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp == null) {
        break missingId;
      }

      id = R.id.card_home;
      ConstraintLayout cardHome = ViewBindings.findChildViewById(rootView, id);
      if (cardHome == null) {
        break missingId;
      }

      id = R.id.card_logout;
      ConstraintLayout cardLogout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogout == null) {
        break missingId;
      }

      id = R.id.card_setting;
      ConstraintLayout cardSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardSetting == null) {
        break missingId;
      }

      id = R.id.complaint_img;
      ImageView complaintImg = ViewBindings.findChildViewById(rootView, id);
      if (complaintImg == null) {
        break missingId;
      }

      id = R.id.complaint_layout;
      ConstraintLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.complaint_txt;
      TextView complaintTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintTxt == null) {
        break missingId;
      }

      id = R.id.contact_img;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      ConstraintLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_txt;
      TextView contactTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.delete_txt;
      TextView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.velleren_txt;
      TextView vellerenTxt = ViewBindings.findChildViewById(rootView, id);
      if (vellerenTxt == null) {
        break missingId;
      }

      id = R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.help_layout;
      ConstraintLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.help_rel;
      ConstraintLayout helpRel = ViewBindings.findChildViewById(rootView, id);
      if (helpRel == null) {
        break missingId;
      }

      id = R.id.help_txt;
      TextView helpTxt = ViewBindings.findChildViewById(rootView, id);
      if (helpTxt == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.home_layout;
      ConstraintLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_rel;
      ConstraintLayout homeRel = ViewBindings.findChildViewById(rootView, id);
      if (homeRel == null) {
        break missingId;
      }

      id = R.id.home_txt;
      TextView homeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTxt == null) {
        break missingId;
      }

      id = R.id.lang_img;
      ImageView langImg = ViewBindings.findChildViewById(rootView, id);
      if (langImg == null) {
        break missingId;
      }

      id = R.id.lang_layout;
      ConstraintLayout langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.lang_rel;
      ConstraintLayout langRel = ViewBindings.findChildViewById(rootView, id);
      if (langRel == null) {
        break missingId;
      }

      id = R.id.lang_txt;
      TextView langTxt = ViewBindings.findChildViewById(rootView, id);
      if (langTxt == null) {
        break missingId;
      }

      // Looked up as plain View, so at these steps only a missing id can stop bind, never a type
      // mismatch.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      ConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.logout_rel;
      ConstraintLayout logoutRel = ViewBindings.findChildViewById(rootView, id);
      if (logoutRel == null) {
        break missingId;
      }

      id = R.id.logout_txt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.main_setting_layout;
      ConstraintLayout mainSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSettingLayout == null) {
        break missingId;
      }

      id = R.id.policy_txt;
      TextView policyTxt = ViewBindings.findChildViewById(rootView, id);
      if (policyTxt == null) {
        break missingId;
      }

      id = R.id.powered_txt;
      TextView poweredTxt = ViewBindings.findChildViewById(rootView, id);
      if (poweredTxt == null) {
        break missingId;
      }

      id = R.id.privacy_img;
      ImageView privacyImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyImg == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      // Found as an untyped View because it is passed whole to a nested binding instead of being
      // stored directly.
      id = R.id.profile_card_rel;
      View profileCardRel = ViewBindings.findChildViewById(rootView, id);
      if (profileCardRel == null) {
        break missingId;
      }
      // Runs at once, before the ids further down are checked. If ProfileCardBinding.bind throws,
      // that exception leaves this method directly, skipping the missing-id message below and
      // every later check.
      ProfileCardBinding binding_profileCardRel = ProfileCardBinding.bind(profileCardRel);

      id = R.id.rent_img;
      ImageView rentImg = ViewBindings.findChildViewById(rootView, id);
      if (rentImg == null) {
        break missingId;
      }

      id = R.id.rent_layout;
      ConstraintLayout rentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentLayout == null) {
        break missingId;
      }

      id = R.id.rent_txt;
      TextView rentTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentTxt == null) {
        break missingId;
      }

      id = R.id.sell_img;
      ImageView sellImg = ViewBindings.findChildViewById(rootView, id);
      if (sellImg == null) {
        break missingId;
      }

      id = R.id.sell_layout;
      ConstraintLayout sellLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellLayout == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_rel;
      ConstraintLayout settingRel = ViewBindings.findChildViewById(rootView, id);
      if (settingRel == null) {
        break missingId;
      }

      id = R.id.setting_txt;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.support_img;
      ImageView supportImg = ViewBindings.findChildViewById(rootView, id);
      if (supportImg == null) {
        break missingId;
      }

      id = R.id.support_layout;
      ConstraintLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.support_txt;
      TextView supportTxt = ViewBindings.findChildViewById(rootView, id);
      if (supportTxt == null) {
        break missingId;
      }

      id = R.id.terms_img;
      ImageView termsImg = ViewBindings.findChildViewById(rootView, id);
      if (termsImg == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.terms_txt;
      TextView termsTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the profile card. A failure inside ToolbarLayoutBinding.bind leaves before
      // version_txt is looked up.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, after all
      // lookups, so a root of the wrong class is reported only once all children were found.
      return new ActivityMoreBinding((ConstraintLayout) rootView, aboutImg, aboutLayout, aboutTxt,
          agenciesImg, agenciesLayout, agenciesTxt, arrowHelp, arrowHome, arrowLang, arrowLogout,
          arrowSetting, buyImg, buyLayout, buyTxt, cardHelp, cardHome, cardLogout, cardSetting,
          complaintImg, complaintLayout, complaintTxt, contactImg, contactLayout, contactTxt,
          deleteImg, deleteLayout, deleteTxt, vellerenTxt, helpImg, helpLayout, helpRel, helpTxt,
          homeImg, homeLayout, homeRel, homeTxt, langImg, langLayout, langRel, langTxt, line1,
          line2, line3, line4, line6, logoutImg, logoutLayout, logoutRel, logoutTxt,
          mainSettingLayout, policyTxt, poweredTxt, privacyImg, privacyLayout, privacyTxt,
          binding_profileCardRel, rentImg, rentLayout, rentTxt, sellImg, sellLayout, settingImg,
          settingLayout, settingRel, settingTxt, supportImg, supportLayout, supportTxt, termsImg,
          termsLayout, termsTxt, binding_toolbar, versionTxt);
    }
    // Turns the last recorded id into its resource name, which Resources formats as
    // package:type/entry. For the example above that is com.velleren.drivetoday:id/about_txt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at bind time with its id named, instead of failing
    // later as a null dereference through a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
