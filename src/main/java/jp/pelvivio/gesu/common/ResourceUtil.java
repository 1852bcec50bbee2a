/*
 * Loads drawable resources and picks ad text and images for the app's screens. Bitmap decoding
 * first reads only the image bounds, then decodes in RGB_565, optionally downsampled by a power of
 * two. Drawable names are resolved to ids with Resources.getIdentifier. Each ad getter picks one
 * of two fixed names at random, and the text and icon getters map that name back to its strings or
 * drawable, so callers should pass a name taken from the matching name getter.
 */
package jp.pelvivio.gesu.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.pelvivio.gesu.MyApplication;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.infra.pref.PrefUtil;

/**
 * 画像の読み込みと画面表示のためのメソッド郡
 */
public class ResourceUtil {
     /**
      * getMovieAdBody and getAdIcon match against these with TextUtils.equals, so changing a value
      * changes which text and icon are paired with it.
      */
     private static final String MOVIE_AD_NAME1 = "小橋さん";
     private static final String MOVIE_AD_NAME2 = "西森";
     /**
      * Each movie name has two bodies, and getMovieAdBody picks one at random.
      */
     private static final String MOVIE_AD_NAME1_TITLE1 = "\u3053\u306e\u52d5\u753b\u898b\u3066\u307f\u3066\u3001\u30b9\u30bf\u30f3\u30d7\u5897\u3048\u308b\u3057\u3001\u304d\u3063\u3068\u6c17\u306b\u5165\u308b\u3068\u601d\u3046\u306a\u3041\u3002";
     private static final String MOVIE_AD_NAME1_TITLE2 = "\u3053\u306e\u52d5\u753b\u898b\u305f\u3089\u30b9\u30bf\u30f3\u30d7\u306e\u56de\u6570\u304c\u5897\u3048\u308b\u307f\u305f\u3044\u3060\u3088\uff5e\u898b\u3066\u307f\u3066\uff01";
     private static final String MOVIE_AD_NAME2_TITLE1 = "\u307b\u3089\u3001\u3088\u304b\u3063\u305f\u3089\u3053\u308c\u898b\u3066\u307f\u306a\u3088\u3002\u30b9\u30bf\u30f3\u30d7\u5897\u3048\u308b\u3057\u30aa\u30b9\u30b9\u30e1\u3060\u3088\u3002";
     private static final String MOVIE_AD_NAME2_TITLE2 = "\u52d5\u753b\u898b\u308b\u3068\u30b9\u30bf\u30f3\u30d7\u5897\u3048\u308b\u3093\u3060\u3057\u3001\u826f\u304b\u3063\u305f\u3089\u2026\u306d\uff1f";
     /**
      * Only getAdIcon uses these names; it gives each of them one of two drawables, chosen at
      * random.
      */
     private static final String VARIABLE_AD_NAME1 = "千草";
     private static final String VARIABLE_AD_NAME2 = "杉村";
     /**
      * getTimelineAdText and getAdIcon match against these names.
      */
     private static final String TIMELINE_AD_NAME1 = "山田 ミヨリ";
     private static final String TIMELINE_AD_NAME2 = "光太郎";
     private static final String TIMELINE_AD_NAME1_TITLE1 = "\u3055\u3044\u304d\u3093\u3001\u3053\u308c\u6d41\u884c\u3063\u3066\u308b\u307f\u305f\u3044\u3060\u306d\u3002";
     private static final String TIMELINE_AD_NAME1_TITLE2 = "\u79c1\u3082\u8a66\u3057\u3066\u307f\u305f\u3051\u3069\u3001\u3051\u3063\u3053\u3046\u3088\u304b\u3063\u305f\u3088\uff5e\uff01";
     private static final String TIMELINE_AD_NAME2_TITLE1 = "\u5468\u308a\u3067\u3053\u308c\u3084\u3063\u3066\u308b\u3084\u3064\u307b\u3093\u3068\u591a\u3044\u306a\uff5e\uff01\u3082\u3061\u308d\u3093\u4ffa\u3082\uff01";
     private static final String TIMELINE_AD_NAME2_TITLE2 = "\u60f3\u50cf\u3057\u3066\u305f\u3088\u308a\u3082\u3001\u3051\u3063\u3053\u3046\u9762\u767d\u304b\u3063\u305f\u306a\uff01";

     /**
      * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
      * bitmaps using the decode* methods from {@link BitmapFactory}. This implementation calculates
      * the closest inSampleSize that will result in the final decoded bitmap having a width and
      * height equal to or larger than the requested width and height.
      *
      * @param p_options   An options object with out* params already populated (run through a decode*
      *                    method with inJustDecodeBounds==true
      * @param p_reqWidth  The requested width of the resulting bitmap
      * @param p_reqHeight The requested height of the resulting bitmap
      * @return The value to be used for inSampleSize
      */
     private static int calculateInSampleSize(BitmapFactory.Options p_options,
                                              int p_reqWidth, int p_reqHeight) {
          // Raw height and width of image
          final int _height = p_options.outHeight;
          final int _width = p_options.outWidth;
          // The value stays 1 when the image fits the request on both axes, and also when the
          // bounds pass could not read the image, because outWidth and outHeight are then -1.
          int _inSampleSize = 1;

          if (_height > p_reqHeight || _width > p_reqWidth) {

               final int _halfHeight = _height / 2;
               final int _halfWidth = _width / 2;

               // Calculate the largest inSampleSize value that is a power of 2 and keeps both
               // height and width larger than the requested height and width.
               while ((_halfHeight / _inSampleSize) >= p_reqHeight
                       && (_halfWidth / _inSampleSize) >= p_reqWidth) {
                    _inSampleSize *= 2;
               }
          }

          return _inSampleSize;
     }

     public static Bitmap decodeRGB565BitmapFromResource(int p_resId) {
          Resources _res = MyApplication.getAppContext().getResources();
          BitmapFactory.Options _options = new BitmapFactory.Options();
          // The bounds pass fills outWidth and outHeight and returns null, so its result is
          // discarded.
          _options.inJustDecodeBounds = true;
          BitmapFactory.decodeResource(_res, p_resId, _options);
          // No inSampleSize is set here, so the decode is full size; RGB_565 uses 2 bytes per
          // pixel and has no alpha channel.
          _options.inPreferredConfig = Bitmap.Config.RGB_565;
          // This must be reset, or the second call would also decode only the bounds and return
          // null.
          _options.inJustDecodeBounds = false;
          return BitmapFactory.decodeResource(_res, p_resId, _options);
     }

     public static Bitmap decodeSampledBitmapFromResource(int p_resId,
                                                          int p_reqWidth, int p_reqHeight) {

          Resources _res = MyApplication.getAppContext().getResources();

          // First decode with inJustDecodeBounds=true to check dimensions
          final BitmapFactory.Options _options = new BitmapFactory.Options();
          _options.inJustDecodeBounds = true;
          BitmapFactory.decodeResource(_res, p_resId, _options);
          // Calculate inSampleSize
          _options.inSampleSize = calculateInSampleSize(_options, p_reqWidth, p_reqHeight);

          // Decode bitmap with inSampleSize set
          _options.inPreferredConfig = Bitmap.Config.RGB_565;
          _options.inJustDecodeBounds = false;
          return BitmapFactory.decodeResource(_res, p_resId, _options);
     }

     /**
      * 名前からdrawableのリソースIDを返す
      */
     public static int getResId(String resName) {
          Context _context = MyApplication.getAppContext();
          // Looks the id up by name at runtime and returns 0 when no drawable has that name; the
          // result goes straight to the callers' decoders.
          return _context.getResources().getIdentifier(resName, "drawable", _context.getPackageName());
     }


     /**
      * 名前からdrawableのリソースIDを返す
      */
     public static int getTweetPic(String resName) {
          Context _context = MyApplication.getAppContext();
          return _context.getResources().getIdentifier(resName, "drawable", _context.getPackageName());
     }

     public static int getUserIcon() {
          // When is_chara_woman is true the man drawable is used; when it is false, the woman
          // drawable.
          return (PrefUtil.getBool("is_chara_woman")) ? R.drawable.user_man : R.drawable.user_woman;
     }

     public static int getUserBack() {
          return (PrefUtil.getBool("is_chara_woman")) ? R.drawable.user_man_back : R.drawable.user_woman_back;
     }

     public static String getMovieAdName() {
          // Math.random() returns a value in [0, 1), so <= 0.5 holds for slightly more than half
          // of the calls.
          boolean pickFirst = Math.random() <= 0.5;
          return (pickFirst) ? MOVIE_AD_NAME1 : MOVIE_AD_NAME2;
     }

     public static String getMovieAdBody(String p_name) {
          boolean pickFirst = Math.random() <= 0.5;
          // Any other name, including null, falls through to the second movie name's bodies.
          if (TextUtils.equals(p_name, MOVIE_AD_NAME1)) {
               return (pickFirst) ? MOVIE_AD_NAME1_TITLE1 : MOVIE_AD_NAME1_TITLE2;
          } else {
               return (pickFirst) ? MOVIE_AD_NAME2_TITLE1 : MOVIE_AD_NAME2_TITLE2;
          }
     }

     public static String getVariableAdName() {
          // シャッフルするリスト
          List<String> list = Arrays.asList(VARIABLE_AD_NAME1, VARIABLE_AD_NAME2);
          Collections.shuffle(list);
          // After the shuffle, each name comes first with equal chance.
          return list.get(0);
     }

     public static String getTimelineAdName() {
          // シャッフルするリスト
          List<String> list = Arrays.asList(TIMELINE_AD_NAME1, TIMELINE_AD_NAME2);
          Collections.shuffle(list);
          return list.get(0);
     }

     public static String getTimelineAdText(String p_name) {
          boolean pickFirst = Math.random() <= 0.5;
          // Any name other than TIMELINE_AD_NAME1, including null, gets the second timeline name's
          // texts.
          if (TextUtils.equals(p_name, TIMELINE_AD_NAME1)) {
               return (pickFirst) ? TIMELINE_AD_NAME1_TITLE1 : TIMELINE_AD_NAME1_TITLE2;
          } else {
               return (pickFirst) ? TIMELINE_AD_NAME2_TITLE1 : TIMELINE_AD_NAME2_TITLE2;
          }
     }

     public static int getAdIcon(String p_name) {
          // A random value is drawn on every call, but only the two variable names use it.
          boolean pickFirst = Math.random() <= 0.5;
          if (TextUtils.equals(p_name, MOVIE_AD_NAME1)) {
               return R.drawable.ad_movie_kobashi;
          } else if (TextUtils.equals(p_name, MOVIE_AD_NAME2)) {
               return R.drawable.ad_movie_nishimori;
          } else if (TextUtils.equals(p_name, TIMELINE_AD_NAME1)) {
               return R.drawable.ad_timeline_yamada;
          } else if (TextUtils.equals(p_name, TIMELINE_AD_NAME2)) {
               return R.drawable.ad_timeline_koutarou;
          } else if (TextUtils.equals(p_name, VARIABLE_AD_NAME1)) {
               return (pickFirst) ? R.drawable.ad_variable_chigusa01 : R.drawable.ad_variable_chigusa02;
          } else if (TextUtils.equals(p_name, VARIABLE_AD_NAME2)) {
               return (pickFirst) ? R.drawable.ad_variable_sugimura01 : R.drawable.ad_variable_sugimura02;
          } else {
               // Unknown names, including null, get the first movie ad's icon.
               return R.drawable.ad_movie_kobashi;
          }
     }

     public static Bitmap resizeBitmapToDisplaySize(Context p_context, Bitmap p_bitmap) {
          float _dstWidth = 0;
          float _dstHeight = 0;

          _dstWidth = p_bitmap.getWidth();
          _dstHeight = p_bitmap.getHeight();

          // The bitmap is scaled to the stored display_width and display_height prefs without
          // keeping its aspect ratio, so it stretches when the ratios differ; filter true smooths
          // the result. If either stored size is not positive, createScaledBitmap throws
          // IllegalArgumentException.
          return Bitmap.createScaledBitmap(p_bitmap, PrefUtil.getInt("display_width"), PrefUtil.getInt("display_height"), true);
     }


     /**
      * 広告が何も無いときのデフォルト画像
      */
     public static int getTab1DefaultAd(int p_kbn) {
          // Kinds 100 and 200 have their own images; every other value, including 0, gets the
          // riaju default.
          switch (p_kbn) {
               case 100:
                    return R.drawable.ad_default_variable;
               case 200:
                    return R.drawable.ad_default_steady;
               default:
                    return R.drawable.ad_default_riaju;
          }
     }
}
