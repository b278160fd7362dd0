/*
 * Gives typed access to the views of the menu_read_setting layout, whose root is a LinearLayout.
 * inflate builds the view tree without attaching it, adds it to the parent only when asked, and
 * hands the root to bind. bind searches the root's subtree for each required id in a fixed
 * sequence, throws at the first one it cannot find, and otherwise passes every view to the
 * constructor. The constructor stores each view in its own field and stores some of them a second
 * time under alias fields, so two names can refer to one view object. All fields are final and set
 * once, so a binding keeps pointing at the tree it was built from.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolor.main.utils.widget.CircleCheckBox;
import com.minolor.main.utils.widget.CircleImageView;

public final class MenuReadSettingBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to LinearLayout, so bind fails with
   * ClassCastException if the root is some other view type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from rs_checkBoxOne; every id looked up for this layout carries the rs_ prefix except
   * the four radio buttons, which use rb_mode_0 to rb_mode_3.
   */
  @NonNull
  public final CircleCheckBox checkBoxOne;

  @NonNull
  public final CircleCheckBox checkBoxTwo;

  @NonNull
  public final CircleImageView circleImageOne;

  /**
   * Declared, passed to the constructor and looked up between circleImageOne and circleImageTwo;
   * the constructor's parameter list follows this same sequence, which bind relies on when it
   * passes views by position.
   */
  @NonNull
  public final CircleImageView circleImageThree;

  @NonNull
  public final CircleImageView circleImageTwo;

  /**
   * Typed as the platform ImageView, while the check images are AppCompatImageView; the declared
   * type must be compatible with the view in the layout, since bind casts each lookup result to
   * the type of the local it stores it in.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircleImageView circleImageFour;

  /**
   * Also stored as arrowImageOne; both fields refer to the one view, so a change made through
   * either name shows through the other.
   */
  @NonNull
  public final AppCompatImageView checkImageOne;

  /**
   * Also stored as arrowImageTwo, the same view object.
   */
  @NonNull
  public final AppCompatImageView checkImageTwo;

  /**
   * Also stored as checkBoxThree, which therefore holds this AppCompatImageView rather than a
   * CircleCheckBox.
   */
  @NonNull
  public final AppCompatImageView checkImageThree;

  @NonNull
  public final CircleImageView circleImageFive;

  @NonNull
  public final ConstraintLayout containerOne;

  /**
   * Required like every other child: bind throws if the layout lacks
   * rs_linearLayoutChangeSourceLeft, so removing a view from the layout means removing its field,
   * its constructor parameter and its lookup together.
   */
  @NonNull
  public final LinearLayout linearLayoutChangeSourceLeft;

  @NonNull
  public final LinearLayout linearLayoutJumpToTimeReminderLeft;

  @NonNull
  public final LinearLayout linearLayoutMoreSettingsLeft;

  @NonNull
  public final LinearLayout linearLayoutPreviousSourceLeft;

  @NonNull
  public final LinearLayout linearLayoutRevisePreviousSourceLeft;

  @NonNull
  public final LinearLayout linearLayoutStartAndEndPointAdjustmentLeft;

  @NonNull
  public final ConstraintLayout containerTwo;

  /**
   * Bound from rb_mode_0, not from an id matching its name; in order, the four buttons map to
   * rb_mode_0, rb_mode_1, rb_mode_2 and rb_mode_3.
   */
  @NonNull
  public final RadioButton radioButtonLeftTapRightSwipeLeft;

  @NonNull
  public final RadioButton radioButtonLeftTapLinearLeft;

  @NonNull
  public final RadioButton radioButtonRightTapRightSwipeLeft;

  @NonNull
  public final RadioButton radioButtonRightTapLinearLeft;

  /**
   * Stored again as textOne; the aliases textOne to textTen follow the first ten TextView
   * parameters in order.
   */
  @NonNull
  public final TextView textViewFoldFontSeatsLeft;

  @NonNull
  public final TextView textViewStayOnLeft;

  @NonNull
  public final TextView textViewStayOnText;

  /**
   * Looked up on its own, separately from the four rb_mode buttons; also stored as radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroupLeft;

  /**
   * Also stored as seekBarOne; seekBarLeftTwo below is likewise stored as seekBarTwo.
   */
  @NonNull
  public final SeekBar seekBarLeft;

  @NonNull
  public final SeekBar seekBarLeftTwo;

  @NonNull
  public final TextView textViewStayOnTextPre;

  @NonNull
  public final TextView textViewStayOnTextPreTwo;

  /**
   * Also stored as textSix; the field name matches the id rs_textViewStayOnTextTtile that bind
   * looks it up by.
   */
  @NonNull
  public final TextView textViewStayOnTextTtile;

  @NonNull
  public final TextView textViewStayOnTextTtileTwo;

  @NonNull
  public final TextView textViewStayOnValue;

  @NonNull
  public final TextView textViewStayOnValueTwo;

  /**
   * The tenth TextView in declaration order, stored again as textTen; the eight TextViews declared
   * after it, up to textViewTextViewPreviousSourceLeft, get no alias field.
   */
  @NonNull
  public final TextView textViewTextViewChangeSourceLeft;

  @NonNull
  public final TextView textViewTextViewDirectoryLeft;

  @NonNull
  public final TextView textViewTextViewDownloadLeft;

  @NonNull
  public final TextView textViewTextViewJumpToTimeReminderLeft;

  @NonNull
  public final TextView textViewTextViewMoreSettingsLeft;

  @NonNull
  public final TextView textViewTextViewNightLeft;

  @NonNull
  public final TextView textViewTextViewNoTextViewChangeSourceLeft;

  @NonNull
  public final TextView textViewTextViewPreviousDirectoryLeft;

  @NonNull
  public final TextView textViewTextViewPreviousSourceLeft;

  /**
   * The nineteenth TextView in declaration order, hence its alias textNineteen;
   * textViewTextViewRevisePreviousSourceLeft, the twentieth, is textTwenty.
   */
  @NonNull
  public final TextView textViewTextViewReadSettingsLeft;

  @NonNull
  public final TextView textViewTextViewRevisePreviousSourceLeft;

  /**
   * Declared as plain View, so only View members are reachable through it or through its alias
   * divider; bind accepts any view class under rs_textViewWhiteRecordLeftLine.
   */
  @NonNull
  public final View textViewWhiteRecordLeftLine;

  /*
   * The same views under the names ReadSettingMenu reads: the twenty text views numbered textOne to
   * textTwenty in their id order, the three check images, the divider, the radio group and the
   * two seek bars.
   */
  @NonNull
  public final TextView textOne;

  /**
   * Like textOne, which is textViewFoldFontSeatsLeft, this is the same object as
   * textViewStayOnLeft, assigned from the constructor argument rather than looked up again.
   */
  @NonNull
  public final TextView textTwo;

  /**
   * Same object as textViewStayOnText.
   */
  @NonNull
  public final TextView textThree;

  /**
   * Same object as textViewStayOnTextPre.
   */
  @NonNull
  public final TextView textFour;

  /**
   * Same object as textViewStayOnTextPreTwo.
   */
  @NonNull
  public final TextView textFive;

  /**
   * Same object as textViewStayOnTextTtile.
   */
  @NonNull
  public final TextView textSix;

  /**
   * Same object as textViewStayOnTextTtileTwo.
   */
  @NonNull
  public final TextView textSeven;

  /**
   * Same object as textViewStayOnValue.
   */
  @NonNull
  public final TextView textEight;

  /**
   * Same object as textViewStayOnValueTwo.
   */
  @NonNull
  public final TextView textNine;

  /**
   * Same object as textViewTextViewChangeSourceLeft.
   */
  @NonNull
  public final TextView textTen;

  /**
   * Same object as textViewTextViewReadSettingsLeft.
   */
  @NonNull
  public final TextView textNineteen;

  /**
   * Same object as textViewTextViewRevisePreviousSourceLeft.
   */
  @NonNull
  public final TextView textTwenty;

  /**
   * Same object as checkImageOne, typed AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView arrowImageOne;

  /**
   * Same object as checkImageTwo.
   */
  @NonNull
  public final AppCompatImageView arrowImageTwo;

  /**
   * Same object as checkImageThree.
   */
  @NonNull
  public final AppCompatImageView checkBoxThree;

  /**
   * Same object as textViewWhiteRecordLeftLine, typed as plain View.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as radioGroupLeft.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same object as seekBarLeft.
   */
  @NonNull
  public final SeekBar seekBarOne;

  /**
   * Same object as seekBarLeftTwo.
   */
  @NonNull
  public final SeekBar seekBarTwo;

  /**
   * Assigns each argument to its field, then fills the alias fields from the same arguments, so
   * nothing is looked up or created here. Arguments are positional and most share the TextView
   * type, so if this parameter order and the argument order in bind drift apart, the code still
   * compiles but wires views to the wrong fields.
   */
  public MenuReadSettingBinding(@NonNull LinearLayout rootView, @NonNull CircleCheckBox checkBoxOne,
      @NonNull CircleCheckBox checkBoxTwo, @NonNull CircleImageView circleImageOne,
      @NonNull CircleImageView circleImageThree, @NonNull CircleImageView circleImageTwo,
      @NonNull ImageView iconImage, @NonNull CircleImageView circleImageFour,
      @NonNull AppCompatImageView checkImageOne, @NonNull AppCompatImageView checkImageTwo,
      @NonNull AppCompatImageView checkImageThree, @NonNull CircleImageView circleImageFive,
      @NonNull ConstraintLayout containerOne,
      @NonNull LinearLayout linearLayoutChangeSourceLeft,
      @NonNull LinearLayout linearLayoutJumpToTimeReminderLeft,
      @NonNull LinearLayout linearLayoutMoreSettingsLeft,
      @NonNull LinearLayout linearLayoutPreviousSourceLeft,
      @NonNull LinearLayout linearLayoutRevisePreviousSourceLeft,
      @NonNull LinearLayout linearLayoutStartAndEndPointAdjustmentLeft,
      @NonNull ConstraintLayout containerTwo, @NonNull RadioButton radioButtonLeftTapRightSwipeLeft,
      @NonNull RadioButton radioButtonLeftTapLinearLeft,
      @NonNull RadioButton radioButtonRightTapRightSwipeLeft,
      @NonNull RadioButton radioButtonRightTapLinearLeft,
      @NonNull TextView textViewFoldFontSeatsLeft, @NonNull TextView textViewStayOnLeft,
      @NonNull TextView textViewStayOnText, @NonNull RadioGroup radioGroupLeft,
      @NonNull SeekBar seekBarLeft, @NonNull SeekBar seekBarLeftTwo,
      @NonNull TextView textViewStayOnTextPre, @NonNull TextView textViewStayOnTextPreTwo,
      @NonNull TextView textViewStayOnTextTtile, @NonNull TextView textViewStayOnTextTtileTwo,
      @NonNull TextView textViewStayOnValue, @NonNull TextView textViewStayOnValueTwo,
      @NonNull TextView textViewTextViewChangeSourceLeft,
      @NonNull TextView textViewTextViewDirectoryLeft,
      @NonNull TextView textViewTextViewDownloadLeft,
      @NonNull TextView textViewTextViewJumpToTimeReminderLeft,
      @NonNull TextView textViewTextViewMoreSettingsLeft,
      @NonNull TextView textViewTextViewNightLeft,
      @NonNull TextView textViewTextViewNoTextViewChangeSourceLeft,
      @NonNull TextView textViewTextViewPreviousDirectoryLeft,
      @NonNull TextView textViewTextViewPreviousSourceLeft,
      @NonNull TextView textViewTextViewReadSettingsLeft,
      @NonNull TextView textViewTextViewRevisePreviousSourceLeft,
      @NonNull View textViewWhiteRecordLeftLine) {
    this.rootView = rootView;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.circleImageOne = circleImageOne;
    this.circleImageThree = circleImageThree;
    this.circleImageTwo = circleImageTwo;
    this.iconImage = iconImage;
    this.circleImageFour = circleImageFour;
    this.checkImageOne = checkImageOne;
    this.checkImageTwo = checkImageTwo;
    this.checkImageThree = checkImageThree;
    this.circleImageFive = circleImageFive;
    this.containerOne = containerOne;
    this.linearLayoutChangeSourceLeft = linearLayoutChangeSourceLeft;
    this.linearLayoutJumpToTimeReminderLeft = linearLayoutJumpToTimeReminderLeft;
    this.linearLayoutMoreSettingsLeft = linearLayoutMoreSettingsLeft;
    this.linearLayoutPreviousSourceLeft = linearLayoutPreviousSourceLeft;
    this.linearLayoutRevisePreviousSourceLeft = linearLayoutRevisePreviousSourceLeft;
    this.linearLayoutStartAndEndPointAdjustmentLeft = linearLayoutStartAndEndPointAdjustmentLeft;
    this.containerTwo = containerTwo;
    this.radioButtonLeftTapRightSwipeLeft = radioButtonLeftTapRightSwipeLeft;
    this.radioButtonLeftTapLinearLeft = radioButtonLeftTapLinearLeft;
    this.radioButtonRightTapRightSwipeLeft = radioButtonRightTapRightSwipeLeft;
    this.radioButtonRightTapLinearLeft = radioButtonRightTapLinearLeft;
    this.textViewFoldFontSeatsLeft = textViewFoldFontSeatsLeft;
    this.textViewStayOnLeft = textViewStayOnLeft;
    this.textViewStayOnText = textViewStayOnText;
    this.radioGroupLeft = radioGroupLeft;
    this.seekBarLeft = seekBarLeft;
    this.seekBarLeftTwo = seekBarLeftTwo;
    this.textViewStayOnTextPre = textViewStayOnTextPre;
    this.textViewStayOnTextPreTwo = textViewStayOnTextPreTwo;
    this.textViewStayOnTextTtile = textViewStayOnTextTtile;
    this.textViewStayOnTextTtileTwo = textViewStayOnTextTtileTwo;
    this.textViewStayOnValue = textViewStayOnValue;
    this.textViewStayOnValueTwo = textViewStayOnValueTwo;
    this.textViewTextViewChangeSourceLeft = textViewTextViewChangeSourceLeft;
    this.textViewTextViewDirectoryLeft = textViewTextViewDirectoryLeft;
    this.textViewTextViewDownloadLeft = textViewTextViewDownloadLeft;
    this.textViewTextViewJumpToTimeReminderLeft = textViewTextViewJumpToTimeReminderLeft;
    this.textViewTextViewMoreSettingsLeft = textViewTextViewMoreSettingsLeft;
    this.textViewTextViewNightLeft = textViewTextViewNightLeft;
    this.textViewTextViewNoTextViewChangeSourceLeft = textViewTextViewNoTextViewChangeSourceLeft;
    this.textViewTextViewPreviousDirectoryLeft = textViewTextViewPreviousDirectoryLeft;
    this.textViewTextViewPreviousSourceLeft = textViewTextViewPreviousSourceLeft;
    this.textViewTextViewReadSettingsLeft = textViewTextViewReadSettingsLeft;
    this.textViewTextViewRevisePreviousSourceLeft = textViewTextViewRevisePreviousSourceLeft;
    this.textViewWhiteRecordLeftLine = textViewWhiteRecordLeftLine;
    // The alias block reads parameters, not fields, so it does not depend on the assignments above
    // having run first; textOne, for example, ends up the same reference as
    // textViewFoldFontSeatsLeft.
    this.textOne = textViewFoldFontSeatsLeft;
    this.textTwo = textViewStayOnLeft;
    this.textThree = textViewStayOnText;
    this.textFour = textViewStayOnTextPre;
    this.textFive = textViewStayOnTextPreTwo;
    this.textSix = textViewStayOnTextTtile;
    this.textSeven = textViewStayOnTextTtileTwo;
    this.textEight = textViewStayOnValue;
    this.textNine = textViewStayOnValueTwo;
    this.textTen = textViewTextViewChangeSourceLeft;
    this.textNineteen = textViewTextViewReadSettingsLeft;
    this.textTwenty = textViewTextViewRevisePreviousSourceLeft;
    this.arrowImageOne = checkImageOne;
    this.arrowImageTwo = checkImageTwo;
    this.checkBoxThree = checkImageThree;
    this.divider = textViewWhiteRecordLeftLine;
    this.radioGroup = radioGroupLeft;
    this.seekBarOne = seekBarLeft;
    this.seekBarTwo = seekBarLeftTwo;
  }

  /**
   * Returns the LinearLayout bind was given; after inflate with attachToParent false it has no
   * parent yet, and the caller decides where it goes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, is passed to the inflater with attach false, so it only supplies
   * layout params for the root; the view is attached, if at all, by the addView below.
   */
  @NonNull
  public static MenuReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.solvolix.main.R.layout.menu_read_setting, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root is already in parent when the
    // exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, not only one from inflate; the view
   * itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static MenuReadSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block gives all lookups one shared failure exit: each null breaks out with id
    // still set to the id just tried, and only a complete run reaches the return inside.
    missingId: {
      // id is reassigned before each lookup for the error path; e.g. if rs_checkBoxOne is found
      // but rs_checkBoxTwo is not, the break leaves id equal to rs_checkBoxTwo and no later id is
      // tried.
      id = com.solvolix.main.R.id.rs_checkBoxOne;
      // findChildViewById searches the children of rootView and their subtrees; its generic result
      // is cast to the local's declared type here, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the missing-id path.
      CircleCheckBox checkBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_checkBoxTwo;
      CircleCheckBox checkBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_circleImageOne;
      CircleImageView circleImageOne = ViewBindings.findChildViewById(rootView, id);
      if (circleImageOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_circleImageThree;
      CircleImageView circleImageThree = ViewBindings.findChildViewById(rootView, id);
      if (circleImageThree == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_circleImageTwo;
      CircleImageView circleImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleImageTwo == null) {
        break missingId;
      }

      // Any ImageView subclass under rs_iconImage satisfies this lookup, since the cast is to
      // ImageView.
      id = com.solvolix.main.R.id.rs_iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_circleImageFour;
      CircleImageView circleImageFour = ViewBindings.findChildViewById(rootView, id);
      if (circleImageFour == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_checkImageOne;
      AppCompatImageView checkImageOne = ViewBindings.findChildViewById(rootView, id);
      if (checkImageOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_checkImageTwo;
      AppCompatImageView checkImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkImageTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_checkImageThree;
      AppCompatImageView checkImageThree = ViewBindings.findChildViewById(rootView, id);
      if (checkImageThree == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_circleImageFive;
      CircleImageView circleImageFive = ViewBindings.findChildViewById(rootView, id);
      if (circleImageFive == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_containerOne;
      ConstraintLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_linearLayoutChangeSourceLeft;
      LinearLayout linearLayoutChangeSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChangeSourceLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_linearLayoutJumpToTimeReminderLeft;
      LinearLayout linearLayoutJumpToTimeReminderLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutJumpToTimeReminderLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_linearLayoutMoreSettingsLeft;
      LinearLayout linearLayoutMoreSettingsLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoreSettingsLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_linearLayoutPreviousSourceLeft;
      LinearLayout linearLayoutPreviousSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreviousSourceLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_linearLayoutRevisePreviousSourceLeft;
      LinearLayout linearLayoutRevisePreviousSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRevisePreviousSourceLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_linearLayoutStartAndEndPointAdjustmentLeft;
      LinearLayout linearLayoutStartAndEndPointAdjustmentLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStartAndEndPointAdjustmentLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_containerTwo;
      ConstraintLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      // The radio buttons are found by rb_mode ids, so a text search for the field name
      // radioButtonLeftTapRightSwipeLeft will not lead to its id.
      id = com.solvolix.main.R.id.rb_mode_0;
      RadioButton radioButtonLeftTapRightSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLeftTapRightSwipeLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rb_mode_1;
      RadioButton radioButtonLeftTapLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLeftTapLinearLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rb_mode_2;
      RadioButton radioButtonRightTapRightSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRightTapRightSwipeLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rb_mode_3;
      RadioButton radioButtonRightTapLinearLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRightTapLinearLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewFoldFontSeatsLeft;
      TextView textViewFoldFontSeatsLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoldFontSeatsLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnLeft;
      TextView textViewStayOnLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnText;
      TextView textViewStayOnText = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnText == null) {
        break missingId;
      }

      // Lookups do not depend on each other; their order only decides which id is reported when
      // several are absent, e.g. with both rb_mode_0 and rs_radioGroupLeft absent, the message
      // names rb_mode_0.
      id = com.solvolix.main.R.id.rs_radioGroupLeft;
      RadioGroup radioGroupLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_seekBarLeft;
      SeekBar seekBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_seekBarLeftTwo;
      SeekBar seekBarLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLeftTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnTextPre;
      TextView textViewStayOnTextPre = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnTextPre == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnTextPreTwo;
      TextView textViewStayOnTextPreTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnTextPreTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnTextTtile;
      TextView textViewStayOnTextTtile = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnTextTtile == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnTextTtileTwo;
      TextView textViewStayOnTextTtileTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnTextTtileTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnValue;
      TextView textViewStayOnValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnValue == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewStayOnValueTwo;
      TextView textViewStayOnValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStayOnValueTwo == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewChangeSourceLeft;
      TextView textViewTextViewChangeSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewChangeSourceLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewDirectoryLeft;
      TextView textViewTextViewDirectoryLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewDirectoryLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewDownloadLeft;
      TextView textViewTextViewDownloadLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewDownloadLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewJumpToTimeReminderLeft;
      TextView textViewTextViewJumpToTimeReminderLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewJumpToTimeReminderLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewMoreSettingsLeft;
      TextView textViewTextViewMoreSettingsLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewMoreSettingsLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewNightLeft;
      TextView textViewTextViewNightLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewNightLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewNoTextViewChangeSourceLeft;
      TextView textViewTextViewNoTextViewChangeSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewNoTextViewChangeSourceLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewPreviousDirectoryLeft;
      TextView textViewTextViewPreviousDirectoryLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewPreviousDirectoryLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewPreviousSourceLeft;
      TextView textViewTextViewPreviousSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewPreviousSourceLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewReadSettingsLeft;
      TextView textViewTextViewReadSettingsLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewReadSettingsLeft == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.rs_textViewTextViewRevisePreviousSourceLeft;
      TextView textViewTextViewRevisePreviousSourceLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextViewRevisePreviousSourceLeft == null) {
        break missingId;
      }

      // The last lookup, typed as plain View, so any view class under this id is accepted.
      id = com.solvolix.main.R.id.rs_textViewWhiteRecordLeftLine;
      View textViewWhiteRecordLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhiteRecordLeftLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView to LinearLayout happens
      // here, after the children were found.
      return new MenuReadSettingBinding((LinearLayout) rootView, checkBoxOne, checkBoxTwo,
          circleImageOne, circleImageThree, circleImageTwo, iconImage, circleImageFour, checkImageOne,
          checkImageTwo, checkImageThree, circleImageFive, containerOne, linearLayoutChangeSourceLeft,
          linearLayoutJumpToTimeReminderLeft, linearLayoutMoreSettingsLeft, linearLayoutPreviousSourceLeft,
          linearLayoutRevisePreviousSourceLeft, linearLayoutStartAndEndPointAdjustmentLeft, containerTwo,
          radioButtonLeftTapRightSwipeLeft, radioButtonLeftTapLinearLeft,
          radioButtonRightTapRightSwipeLeft, radioButtonRightTapLinearLeft, textViewFoldFontSeatsLeft,
          textViewStayOnLeft, textViewStayOnText, radioGroupLeft, seekBarLeft, seekBarLeftTwo,
          textViewStayOnTextPre, textViewStayOnTextPreTwo, textViewStayOnTextTtile,
          textViewStayOnTextTtileTwo, textViewStayOnValue, textViewStayOnValueTwo,
          textViewTextViewChangeSourceLeft, textViewTextViewDirectoryLeft, textViewTextViewDownloadLeft,
          textViewTextViewJumpToTimeReminderLeft, textViewTextViewMoreSettingsLeft,
          textViewTextViewNightLeft, textViewTextViewNoTextViewChangeSourceLeft,
          textViewTextViewPreviousDirectoryLeft, textViewTextViewPreviousSourceLeft,
          textViewTextViewReadSettingsLeft, textViewTextViewRevisePreviousSourceLeft,
          textViewWhiteRecordLeftLine);
    }
    // Only the failure path gets here, with id naming the first absent view; getResourceName
    // expands it to the package:type/entry form, e.g. ending in id/rs_seekBarLeft.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name, so callers can tell which view
    // was absent only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
