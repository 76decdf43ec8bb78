/*
 * Holds typed references to views of the activity_sticker_text layout, so an activity can reach
 * its text-styling controls, color swatches, seek bars, ad views and dialog buttons without
 * calling findViewById. Instances come only from the static inflate and bind factories. inflate
 * builds a new view tree from R.layout.activity_sticker_text, while bind wraps a tree that already
 * exists. Because the class is abstract, ViewDataBinding returns a concrete subclass, whose
 * constructor hands every view to the constructor here. That constructor stores them once in final
 * fields that never change afterward.
 */
package com.dalladex.hijabfashionsuits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.dalladex.hijabfashionsuits.R;
import com.google.android.gms.ads.AdView;

/**
 * Abstract so that the data binding library supplies the concrete subclass; callers hold this type
 * and read the public fields directly.
 */
public abstract class ActivityStickerTextBinding extends ViewDataBinding {

  /**
   * A LinearLayout container; together with bannerAdLayout and flAdplaceholder2, it is one of the
   * layout's ad-area views.
   */
  @NonNull
  public final LinearLayout adLayout2;

  /**
   * An AdView from Google Mobile Ads; loading a request into it is up to the activity, since this
   * class only stores the reference.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  /**
   * bold, underline and the three alignment ImageButtons are plain references; any toggling state
   * lives in whatever code registers their click listeners.
   */
  @NonNull
  public final ImageButton bold;

  @NonNull
  public final LinearLayout bottomlayout;

  /**
   * One of a numbered series of Button fields, btn1 through btn34, declared in string sort order
   * rather than numeric order. The series has no btn11, btn16 or btn20, so code that walks the
   * buttons by number must skip those gaps.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn12;

  @NonNull
  public final Button btn13;

  @NonNull
  public final Button btn14;

  @NonNull
  public final Button btn15;

  @NonNull
  public final Button btn17;

  @NonNull
  public final Button btn18;

  @NonNull
  public final Button btn19;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn21;

  @NonNull
  public final Button btn22;

  @NonNull
  public final Button btn23;

  @NonNull
  public final Button btn24;

  @NonNull
  public final Button btn25;

  @NonNull
  public final Button btn26;

  @NonNull
  public final Button btn27;

  @NonNull
  public final Button btn28;

  @NonNull
  public final Button btn29;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn30;

  @NonNull
  public final Button btn31;

  @NonNull
  public final Button btn32;

  @NonNull
  public final Button btn33;

  @NonNull
  public final Button btn34;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  /**
   * cancelvideo and watchvideo are plain Button references and sit in the same field set as the
   * watermarkdialoglayout container.
   */
  @NonNull
  public final Button cancelvideo;

  @NonNull
  public final ImageButton centerAlign;

  /**
   * One of the text color swatches, all of type CircleButton from the markushi UI library. There
   * is no color16, and the first swatch is named color1IndianRed rather than color1, so lookups by
   * a numbered name fail for those two.
   */
  @NonNull
  public final CircleButton color10;

  @NonNull
  public final CircleButton color11;

  @NonNull
  public final CircleButton color12;

  @NonNull
  public final CircleButton color13;

  @NonNull
  public final CircleButton color14;

  @NonNull
  public final CircleButton color15;

  @NonNull
  public final CircleButton color17;

  @NonNull
  public final CircleButton color18;

  @NonNull
  public final CircleButton color19;

  @NonNull
  public final CircleButton color1IndianRed;

  @NonNull
  public final CircleButton color2;

  @NonNull
  public final CircleButton color20;

  @NonNull
  public final CircleButton color3;

  @NonNull
  public final CircleButton color4;

  @NonNull
  public final CircleButton color5;

  @NonNull
  public final CircleButton color6;

  @NonNull
  public final CircleButton color7;

  @NonNull
  public final CircleButton color8;

  @NonNull
  public final CircleButton color9;

  /**
   * HorizontalScrollView named colorTest; stickerColor, fontTextScroll and shadowColorTextScroll
   * are the other horizontal scrollers in the layout.
   */
  @NonNull
  public final HorizontalScrollView colorTest;

  /**
   * colorpickColortext and colorpickerShadow are CircleButtons kept apart from the numbered swatch
   * series.
   */
  @NonNull
  public final CircleButton colorpickColortext;

  @NonNull
  public final CircleButton colorpickerShadow;

  @NonNull
  public final RelativeLayout exitLayout;

  /**
   * FrameLayout slot; like adLayout2 it is only a reference, and anything added to it at runtime
   * is not tracked by this binding.
   */
  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final HorizontalScrollView fontTextScroll;

  @NonNull
  public final ImageButton fontalligment;

  @NonNull
  public final LinearLayout formatAllignment;

  @NonNull
  public final ImageView frameimageview;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info1;

  @NonNull
  public final ImageButton leftAlign;

  @NonNull
  public final LinearLayout linearColorEffect;

  @NonNull
  public final LinearLayout linearColorEffectScrollView;

  @NonNull
  public final LinearLayout linearFontScrollView;

  @NonNull
  public final LinearLayout linearModifytextButton;

  @NonNull
  public final LinearLayout linearShadowColorEffectScrollView;

  /**
   * no and yes are Buttons, stored beside the dialog-like containers exitLayout and
   * watermarkdialoglayout.
   */
  @NonNull
  public final Button no;

  /**
   * RecyclerView for the sticker list; the binding sets no adapter or layout manager, so one must
   * be attached before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerviewStickers;

  @NonNull
  public final RelativeLayout relativeShadowseekbar1;

  @NonNull
  public final RelativeLayout relativetextsizeseekbar;

  @NonNull
  public final ImageButton rightAlign;

  /**
   * rootlayout is a field for a RelativeLayout in the tree and need not be the same object that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageButton savebutton;

  @NonNull
  public final RelativeLayout scrollViewImages;

  /**
   * Shadow SeekBar; its range and current progress come from the layout XML until code changes
   * them.
   */
  @NonNull
  public final SeekBar seekShadowColor;

  /**
   * Shadow swatch series shadowColor1 through shadowColor15, complete with no gaps, unlike the
   * text color series.
   */
  @NonNull
  public final CircleButton shadowColor1;

  @NonNull
  public final CircleButton shadowColor10;

  @NonNull
  public final CircleButton shadowColor11;

  @NonNull
  public final CircleButton shadowColor12;

  @NonNull
  public final CircleButton shadowColor13;

  @NonNull
  public final CircleButton shadowColor14;

  @NonNull
  public final CircleButton shadowColor15;

  @NonNull
  public final CircleButton shadowColor2;

  @NonNull
  public final CircleButton shadowColor3;

  @NonNull
  public final CircleButton shadowColor4;

  @NonNull
  public final CircleButton shadowColor5;

  @NonNull
  public final CircleButton shadowColor6;

  @NonNull
  public final CircleButton shadowColor7;

  @NonNull
  public final CircleButton shadowColor8;

  @NonNull
  public final CircleButton shadowColor9;

  @NonNull
  public final HorizontalScrollView shadowColorTextScroll;

  @NonNull
  public final ImageButton shadowbtnID;

  @NonNull
  public final HorizontalScrollView stickerColor;

  @NonNull
  public final RelativeLayout stickerTextActLay;

  @NonNull
  public final TextView stickersText;

  @NonNull
  public final ImageButton stickersbutton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final ImageButton textColors;

  @NonNull
  public final ImageButton textFont;

  @NonNull
  public final ImageButton textSize;

  /**
   * Text-size SeekBar, housed in relativetextsizeseekbar; as with the shadow bar, listeners must
   * be registered by the activity.
   */
  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final TextView textstickersText;

  @NonNull
  public final ImageButton textstickersbutton;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final Button watchvideo;

  @NonNull
  public final RelativeLayout watermarkdialoglayout;

  @NonNull
  public final Button yes;

  /**
   * Parameters are positional and many share a type, such as the thirty-one Buttons. Passing two
   * of them in swapped order compiles without error and silently binds the wrong view, so the
   * order must match the field order exactly.
   */
  public ActivityStickerTextBinding(Object _bindingComponent, View _root, LinearLayout adLayout2,
      AdView adView, RelativeLayout bannerAdLayout, ImageButton bold, LinearLayout bottomlayout,
      Button btn1, Button btn10, Button btn12, Button btn13, Button btn14, Button btn15,
      Button btn17, Button btn18, Button btn19, Button btn2, Button btn21, Button btn22,
      Button btn23, Button btn24, Button btn25, Button btn26, Button btn27, Button btn28,
      Button btn29, Button btn3, Button btn30, Button btn31, Button btn32, Button btn33,
      Button btn34, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9,
      Button cancelvideo, ImageButton centerAlign, CircleButton color10, CircleButton color11,
      CircleButton color12, CircleButton color13, CircleButton color14, CircleButton color15,
      CircleButton color17, CircleButton color18, CircleButton color19, CircleButton color1IndianRed,
      CircleButton color2, CircleButton color20, CircleButton color3, CircleButton color4,
      CircleButton color5, CircleButton color6, CircleButton color7, CircleButton color8,
      CircleButton color9, HorizontalScrollView colorTest, CircleButton colorpickColortext,
      CircleButton colorpickerShadow, RelativeLayout exitLayout, FrameLayout flAdplaceholder2,
      HorizontalScrollView fontTextScroll, ImageButton fontalligment, LinearLayout formatAllignment,
      ImageView frameimageview, TextView header, TextView info, TextView info1,
      ImageButton leftAlign, LinearLayout linearColorEffect,
      LinearLayout linearColorEffectScrollView, LinearLayout linearFontScrollView,
      LinearLayout linearModifytextButton, LinearLayout linearShadowColorEffectScrollView,
      Button no, RecyclerView recyclerviewStickers, RelativeLayout relativeShadowseekbar1,
      RelativeLayout relativetextsizeseekbar, ImageButton rightAlign, RelativeLayout rootlayout,
      TextView saveText, ImageButton savebutton, RelativeLayout scrollViewImages,
      SeekBar seekShadowColor, CircleButton shadowColor1, CircleButton shadowColor10,
      CircleButton shadowColor11, CircleButton shadowColor12, CircleButton shadowColor13,
      CircleButton shadowColor14, CircleButton shadowColor15, CircleButton shadowColor2,
      CircleButton shadowColor3, CircleButton shadowColor4, CircleButton shadowColor5,
      CircleButton shadowColor6, CircleButton shadowColor7, CircleButton shadowColor8,
      CircleButton shadowColor9, HorizontalScrollView shadowColorTextScroll,
      ImageButton shadowbtnID, HorizontalScrollView stickerColor, RelativeLayout stickerTextActLay,
      TextView stickersText, ImageButton stickersbutton, TextView text1, TextView text2,
      TextView text3, TextView text4, TextView text5, ImageButton textColors, ImageButton textFont,
      ImageButton textSize, SeekBar textSizeSeekBar, TextView textstickersText,
      ImageButton textstickersbutton, ImageButton underline, Button watchvideo,
      RelativeLayout watermarkdialoglayout, Button yes) {
    // The third argument, 0, tells ViewDataBinding that this binding tracks no observable fields,
    // so no change listeners are set up for layout variables.
    super(_bindingComponent, _root, 0);
    // Each assignment copies the reference passed in. Because the fields are final, a view
    // replaced in the hierarchy later is not reflected here.
    this.adLayout2 = adLayout2;
    this.adView = adView;
    this.bannerAdLayout = bannerAdLayout;
    this.bold = bold;
    this.bottomlayout = bottomlayout;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn29 = btn29;
    this.btn3 = btn3;
    this.btn30 = btn30;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.cancelvideo = cancelvideo;
    this.centerAlign = centerAlign;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color1IndianRed = color1IndianRed;
    this.color2 = color2;
    this.color20 = color20;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorTest = colorTest;
    this.colorpickColortext = colorpickColortext;
    this.colorpickerShadow = colorpickerShadow;
    this.exitLayout = exitLayout;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.fontTextScroll = fontTextScroll;
    this.fontalligment = fontalligment;
    this.formatAllignment = formatAllignment;
    this.frameimageview = frameimageview;
    this.header = header;
    this.info = info;
    this.info1 = info1;
    this.leftAlign = leftAlign;
    this.linearColorEffect = linearColorEffect;
    this.linearColorEffectScrollView = linearColorEffectScrollView;
    this.linearFontScrollView = linearFontScrollView;
    this.linearModifytextButton = linearModifytextButton;
    this.linearShadowColorEffectScrollView = linearShadowColorEffectScrollView;
    this.no = no;
    this.recyclerviewStickers = recyclerviewStickers;
    this.relativeShadowseekbar1 = relativeShadowseekbar1;
    this.relativetextsizeseekbar = relativetextsizeseekbar;
    this.rightAlign = rightAlign;
    this.rootlayout = rootlayout;
    this.saveText = saveText;
    this.savebutton = savebutton;
    this.scrollViewImages = scrollViewImages;
    this.seekShadowColor = seekShadowColor;
    this.shadowColor1 = shadowColor1;
    this.shadowColor10 = shadowColor10;
    this.shadowColor11 = shadowColor11;
    this.shadowColor12 = shadowColor12;
    this.shadowColor13 = shadowColor13;
    this.shadowColor14 = shadowColor14;
    this.shadowColor15 = shadowColor15;
    this.shadowColor2 = shadowColor2;
    this.shadowColor3 = shadowColor3;
    this.shadowColor4 = shadowColor4;
    this.shadowColor5 = shadowColor5;
    this.shadowColor6 = shadowColor6;
    this.shadowColor7 = shadowColor7;
    this.shadowColor8 = shadowColor8;
    this.shadowColor9 = shadowColor9;
    this.shadowColorTextScroll = shadowColorTextScroll;
    this.shadowbtnID = shadowbtnID;
    this.stickerColor = stickerColor;
    this.stickerTextActLay = stickerTextActLay;
    this.stickersText = stickersText;
    this.stickersbutton = stickersbutton;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textColors = textColors;
    this.textFont = textFont;
    this.textSize = textSize;
    this.textSizeSeekBar = textSizeSeekBar;
    this.textstickersText = textstickersText;
    this.textstickersbutton = textstickersbutton;
    this.underline = underline;
    this.watchvideo = watchvideo;
    this.watermarkdialoglayout = watermarkdialoglayout;
    this.yes = yes;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityStickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was last set as the
    // default. With none set, it returns null, which the component-taking overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload kept for callers that pass an explicit binding component instead of
   * relying on the default.
   */
  @NonNull
  @Deprecated
  public static ActivityStickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sticker_text and binds the result. When root is non-null,
    // the inflater uses it to build the layout params of the inflated root, and attachToRoot
    // decides whether that root is also added to it. With root null, the root's XML layout params
    // are not applied.
    return ViewDataBinding.<ActivityStickerTextBinding>inflateInternal(inflater, R.layout.activity_sticker_text, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree for use such as setContentView(binding.getRoot()), again using the
   * default component.
   */
  @NonNull
  public static ActivityStickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the inflated tree has no parent. The
    // caller must place getRoot() into the hierarchy itself, and the root's XML layout params are
    // not applied at this point.
    return ViewDataBinding.<ActivityStickerTextBinding>inflateInternal(inflater, R.layout.activity_sticker_text, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_sticker_text, using the default
   * component, rather than inflating a new one.
   */
  public static ActivityStickerTextBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout so that the data binding
    // mapper recognises its tag and maps ids to the fields above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the one-argument bind delegates here.
   */
  @Deprecated
  public static ActivityStickerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed to return the base ViewDataBinding, so the cast narrows it.
    // The cast holds only when the mapper built a binding for R.layout.activity_sticker_text,
    // which is why that layout id is passed.
    return (ActivityStickerTextBinding)bind(component, view, R.layout.activity_sticker_text);
  }
}
