/*
 * Static helpers used across the app's screens. They cover version comparison for web pages, asset
 * and image-path loading, emoji detection, duration and relative-time formatting, price input and
 * display, nickname fallback, intent launches, keyboard checks, keyword highlighting and login
 * gating. Every method is static and keeps no state of its own; the only shared values read are on
 * Constants (the image domain bean and the login flag). Several overloads only fill in defaults
 * and delegate, such as the one-argument checkVer, setPriceWatcher and matcherSearchContent, so
 * the behaviour lives in the fullest overload.
 */
package com.cf.jimi.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cf.jimi.R;
import com.cf.jimi.base.BaseActivity;
import com.cf.jimi.base.bean.user.MemberBean;
import com.cf.jimi.module.login.activity.LoginActivity;
import com.cf.jimi.widget.X5WebView;
import com.cf.jimi.widget.dialog.DialogUtils;
import com.google.zxing.WriterException;
import com.vcwork.library.util.StringUtils;
import com.vcwork.library.widget.EasyToast;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * H5调用版本判断
     *
     * @return 布尔
     */
    public static boolean checkVer(String ver) {
        // Compares the given version with the fixed baseline 1.1.2, so "1.2.0" gives true and
        // "1.1.2" gives false.
        return checkVer("1.1.2", ver);
    }

    /**
     * 判断版本号是否超过当前版本
     * @param ver1 当前版本 ，例如1.1.2
     * @param ver2 判断版本
     * @return 是否高于当前版本
     */
    public static boolean checkVer(String ver1, String ver2) {
        // A null or empty ver2 counts as not newer. Otherwise both strings need at least three
        // dot-separated integer parts, or split/parseInt throws ArrayIndexOutOfBoundsException or
        // NumberFormatException; any parts after the third are ignored.
        if (TextUtils.isEmpty(ver2)) {
            return false;
        }
        boolean flag = false;
        int ver1_main = Integer.parseInt(ver1.split("[.]")[0]);
        int ver1_min = Integer.parseInt(ver1.split("[.]")[1]);
        int ver1_build = Integer.parseInt(ver1.split("[.]")[2]);
        int ver2_main = Integer.parseInt(ver2.split("[.]")[0]);
        int ver2_min = Integer.parseInt(ver2.split("[.]")[1]);
        int ver2_build = Integer.parseInt(ver2.split("[.]")[2]);
        // Main, then minor, then build are compared, and each later test also requires the higher
        // parts not to be lower. Traced with ver1 1.1.2: "2.0.0" passes the first test, "1.2.0"
        // the second (2 > 1, 1 >= 1), "1.1.5" the third, and "1.0.9" fails all three because its
        // minor 0 is below 1.
        if (ver2_main > ver1_main) {
            flag = true;
        } else if (ver2_min > ver1_min && ver2_main >= ver1_main) {
            flag = true;
        } else if (ver2_build > ver1_build && ver2_min >= ver1_min && ver2_main >= ver1_main) {
            flag = true;
        }
        return flag;
    }

    public static String getAssetsString(Activity context, String fileName) {
        String resultStr = "";
        try {
            // available() sets the buffer size, one read() fills it, and the bytes decode as
            // UTF-8. On IOException the trace is printed and the initial empty result is returned,
            // so a missing asset and an empty one give the same result.
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            resultStr = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 获取阿里云图片完整地址(单体图片)
     *
     * @param type
     * @param url
     * @return
     */
    public static String getAliyunImagePath(String type, String url) {
        // Plain concatenation of domain, a slash, then type and url with nothing between them, so
        // any separator must already be part of type or url. Constants.ALIYUN_BEAN must be set
        // before the first call.
        return Constants.ALIYUN_BEAN.getDomain() + "/" + type + url;
    }

    /**
     * 设置View的可视性
     *
     * @param view
     * @param isGone 如果等于true则影藏视图占位，反之显示视图
     */
    public static void setVisibility(View view, boolean isGone) {
        if (view == null) {
            return;
        }
        // True uses INVISIBLE rather than GONE, so the view keeps its space in the layout; a null
        // view is ignored.
        if (isGone) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return 含有emoji时返回true
     */
    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        // Scans UTF-16 chars rather than code points, so a character outside the BMP arrives as
        // two surrogate halves, and isEmojiCharacter flags those.
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
//如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是Emoji
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // True for any char outside this set: NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. It
        // therefore flags the other control chars below 0x20, every surrogate 0xD800–0xDFFF, and
        // 0xFFFE/0xFFFF. BMP symbols such as U+2600 fall inside the allowed range and are not
        // flagged.
        return (codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF)) &&
                ((codePoint < 0xE000) || (codePoint > 0xFFFD));
    }

    /**
     * 字符串转换为二维码位图
     *
     * @param str 字符串
     * @return 二维码位图
     * @throws WriterException
     */
    public static Bitmap str2bitmap(String str) throws WriterException {
        // Encodes with QRUtils and then turns the bit matrix into a bitmap; a WriterException from
        // encoding reaches the caller.
        return QRUtils.bitMatrix2bitmap(QRUtils.encode(str));
    }

    /* =====================================================时间单位转换  start================================*/

    /**
     * 将秒转换为计时格式 00:00
     * 如果小于00:00 统一返回00:00
     *
     * @param second
     * @return
     */
    public static String toSecondFormat3(int second) {
        // Seconds are scaled to milliseconds before delegating, e.g. 125 → 125000 ms → "02:05".
        return toSecondFormat2(second * 1000);
    }


    /**
     * 转换为 00:00
     *
     * @param milliseconds
     * @return
     */
    public static String toSecondFormat2(long milliseconds) {
        // Truncating division drops leftover milliseconds, and anything under one second,
        // including zero or negative input, gives "00:00". Minutes are not capped at 59, so
        // 3725000 ms gives "62:05".
        long second = milliseconds / 1000;
        if (second > 0) {
            long min = second / 60;
            second = second % 60;
            return String.format("%02d:%02d", min, second);
        }
        return "00:00";
    }

    /**
     * 转换为 00:00:00
     *
     * @param milliseconds
     * @return
     */
    public static String toHourSecondFormat(long milliseconds) {
        // Example: 3725000 ms → 3725 s → 62 min → 1 h → "01:02:05". Below an hour the hour field
        // is the literal 00, and minutes are under 60 there.
        long second = milliseconds / 1000;
        if (second > 0) {
            long min = second / 60;
            long hour = min / 60;
            if (hour > 0) {
                return String.format("%02d:%02d:%02d", hour, min % 60, second % 60);
            } else {
                return String.format("00:%02d:%02d", min, second % 60);
            }
        }
        return "00:00:00";
    }

    /**
     * 转化为时间格式，如00分00秒
     *
     * @param milliseconds
     * @return
     */
    public static String toSecondFormat(long milliseconds) {
        // Same arithmetic as toSecondFormat2 but with Chinese minute and second units, e.g. 65000
        // ms → "01分05秒".
        long second = milliseconds / 1000;
        if (second > 0) {
            long min = second / 60;
            second = second % 60;
            return String.format("%02d分%02d秒", min, second);
        }
        return "00分00秒";
    }


    /* =====================================================时间单位转换  end================================*/


    /**
     * @param editText
     * @return 获取输入框text
     */
    public static String getEditTextStr(EditText editText) {
        // Returns null for a missing view; otherwise leading and trailing whitespace is removed,
        // so a field holding only spaces comes back with length zero.
        if (editText == null) {
            return null;
        }
        return editText.getText().toString().trim();
    }


    /**
     * 显示密码
     *
     * @param editText
     * @param imageView
     */
    public static void showPwd(EditText editText, ImageView imageView, int drawableId) {
        // Swaps the icon and shows the characters plainly; the selection call then puts the cursor
        // back at the end after the transformation change.
        if (imageView != null) {
            imageView.setImageResource(drawableId);
        }
        if (editText != null) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //Selection：设置光标在text中的位置,editText.getText().length()文本总长度
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 隐藏密码
     *
     * @param editText
     * @param imageView
     * @param drawableId 默认图片
     */
    public static void hidePwd(EditText editText, ImageView imageView, int drawableId) {
        // Mirror of showPwd that applies the password mask; drawableId is the icon for the hidden
        // state.
        if (imageView != null) {
            imageView.setImageResource(drawableId);
        }
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
        }
    }


    public static void setPriceWatcher(EditText editText) {
        // With no watcher, only the price format rules run.
        setPriceWatcher(editText, null);
    }

    //设置价格输入监听器，限制输入格式并转发给watcher
    public static void setPriceWatcher(EditText editText, TextWatcher watcher) {
        // Wraps the caller's watcher so the price rules run first in afterTextChanged and the
        // caller receives every callback afterwards. Each setText inside afterTextChanged fires
        // this listener again, so every correction is followed by a nested pass on the corrected
        // text, including nested forwarded callbacks.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (watcher != null) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (watcher != null) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String temp = s.toString();
                    // A lone "." becomes "0.", with the cursor placed after the dot.
                    if (temp.length() == 1 && temp.startsWith(".")) {
                        editText.setText("0.");
                        editText.setSelection(2);
                    }
                    // 删除“.”后面超过2位后的数据
                    if (temp.contains(".")) {
                        // Counts the characters after the first dot and trims three or more down
                        // to two, e.g. "12.345": dot at 2, 6 - 1 - 2 = 3 → "12.34".
                        if (s.length() - 1 - temp.indexOf(".") >= 3) {
                            temp = temp.substring(0, temp.indexOf(".") + 3);
                            editText.setText(temp);
                            editText.setSelection(temp.length());
                        }
                    }
                    // A leading 0 followed by anything other than "." is cut back to the single
                    // "0", e.g. "05" → "0", while "0.5" is left alone.
                    if (temp.startsWith("0") && temp.trim().length() > 1 && !temp.substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                    }
                }
                if (watcher != null) {
                    watcher.afterTextChanged(s);
                }
            }
        });
    }

    public static void setCnMoney(Context context, TextView textView, double price){
        // Formats the price through doublePrice and passes it as the format argument of the
        // cnMoneyStr string resource.
        textView.setText(context.getString(R.string.cnMoneyStr, doublePrice(price)));
    }

    /*=====================内部工具===================*/

    /**
     * 修改为%
     *
     * @return 带%字符串
     */
    public static String doublePercentage(double percentage) {
        // Uses the same number formatting as doublePrice, then appends a percent sign.
        return doublePrice(percentage) + "%";
    }

    /**
     * @param price
     * @return 返回string 字符串
     */
    public static String doublePrice(double price) {
        return StringUtils.doubleFormat(price);
    }


    /**
     * @param price
     * @return 返回string 字符串
     */
    public static String doublePrice(BigDecimal price) {
        // Converts to double first, so digits beyond double precision are lost before formatting;
        // a null price throws NullPointerException.
        return StringUtils.doubleFormat(price.doubleValue());
    }


    public static String doubleMoney(double price) {
        // Prefixes the yuan sign to the doublePrice result.
        return "¥" + doublePrice(price);
    }

    /**
     * 除余数超过三位数显示999+
     * @param count
     * @return
     */
    public static String getCount(int count) {
        return getCount(count, 999);
    }

    /**
     * 超过max时显示max+
     * @param count
     * @param max
     * @return
     */
    public static String getCount(int count, int max) {
        String countStr;
        // Example: getCount(1000) → "999+", getCount(999) → "999". There is no lower bound, so
        // negative counts print unchanged.
        if (count > max) {
            countStr = max + "+";
        } else {
            countStr = String.valueOf(count);
        }
        return countStr;
    }

    public static String getNickName(MemberBean user) {
        if (user == null) {
            // A null member gets the bare default name.
            return "疾米用户";
        }
        return getNickName(user.getNickname(), user.getMobile());
    }

    public static String getNickName(String nickName, String mobile) {
        String nickNameStr = "";
        // Preference order is a non-empty nickname, then the default name plus the last four
        // characters of the mobile, then the bare default. A mobile shorter than four characters
        // makes substring throw StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(nickName)) {
            nickNameStr = nickName;
        } else if (!TextUtils.isEmpty(mobile)) {
            nickNameStr = "疾米用户" + mobile.substring(mobile.length() - 4);
        } else {
            nickNameStr = "疾米用户";
        }
        return nickNameStr;
    }

    /**
     * 复制
     *
     * @param context
     * @param content
     */
    public static void copy(Context context, String content) {
        //1.获取剪切板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 2.创建一个普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        //3.将ClipData内容放到系统剪切板里
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 打开微信
     *
     * @param context
     */
    public static void openWx(Activity context) {
        try {
            // Starts the launcher activity of the named package in a new task. If that package is
            // absent, startActivity throws and the catch shows a toast through the application
            // context instead.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (Exception e) {
            //不存在微信
            EasyToast.show(context.getApplicationContext(), "不存在微信");
        }
    }

    /**
     * 拨打电话
     *
     * @param context
     * @param phoneNumber
     */
    public static void callPhone(Context context, String phoneNumber) {
        // A null or empty number still opens the dialer, just with no digits. ACTION_DIAL only
        // fills in the dialer and the user places the call, so no call permission is needed.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * The activity must be a BaseActivity, or the cast throws ClassCastException. The map-choice
     * dialog is built by DialogUtils from the raw coordinate strings.
     */
    public static void routePlan(Activity activity, String latStr, String lngStr) {
        ((BaseActivity) activity).showDialog(DialogUtils.mapSelectDialog(activity, latStr, lngStr));
    }

    /**
     * 转换时间为微信样式时间
     * 规则：
     * 1）10秒内（或未来时间），显示 刚刚
     * 2）10秒到60秒，显示 yyyy-MM-dd
     * 3）一个小时内显示 xx分钟前
     * 4）一个小时到一天内，显示xx小时前
     * 5）一天到两天，显示昨天
     * 6）2-7天，显示x天前
     * 7）7-30天，显示x周前
     * 8）超过30天，今年内显示 MM-dd，否则显示 yyyy-MM-dd
     *
     * @param time
     * @return
     */
    public static String msecFormat(long time) {
        String retStr = "刚刚";
        GregorianCalendar gc = new java.util.GregorianCalendar();//创建一个日期实例，其设置为当前日期与时间
        // Reference point for every branch below. A future time gives a negative difference and so
        // "刚刚".
        long today = gc.getTimeInMillis();

        //获取今年的第一天
        gc.set(gc.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        // The year start is taken only after today was read, because set moves the same calendar;
        // reversing the two steps would make today January 1.
        long nowYear = gc.getTimeInMillis(); //今年第一天的毫秒量

        long millisecond = today - time;
        long elapsedMinutes = Math.abs(millisecond) / 60 / 1000;
        // Any difference under 10 s stays "刚刚"; this includes future times, whose difference is
        // negative.
        if (millisecond < 10000) {
            retStr = "刚刚";
        } else if (millisecond < 60 * 1000) {
            // Between 10 and 60 s ago, the full date is shown rather than a seconds count.
            retStr = StringUtils.dataFormat(time, "yyyy-MM-dd");
        } else if (elapsedMinutes > 30 * 24 * 60) {
            //显示时间
            if (time < nowYear) {
                // Beyond 30 days (43200 min), the year is shown only for times before January 1 of
                // the current year.
                retStr = StringUtils.dataFormat(time, "yyyy-MM-dd");
            } else {
                retStr = StringUtils.dataFormat(time, "MM-dd");
            }
        } else if (elapsedMinutes > 7 * 24 * 60) {
            //7（一周前）-30天
            retStr = elapsedMinutes / 60 / 24 / 7 + "周前";
        } else if (elapsedMinutes > 2 * 24 * 60) {
            //2-7天
            retStr = elapsedMinutes / 60 / 24 + "天前";
        } else if (elapsedMinutes > 1 * 24 * 60) {
            // Reached for minutes in (1440, 2880], e.g. 2000 min; exactly 1440 min falls through
            // to the hour branch as "24小时前". The branches above divide whole minutes, e.g. 4320
            // min → "3天前" and 14400 min → 14400 / 10080 = 1 → "1周前".
            retStr = "昨天";
        } else if (elapsedMinutes >= 60) {
            //一个小时到一天
            retStr = elapsedMinutes / 60 + "小时前";
        } else {
            //一小时内最小到分钟
            long minute = elapsedMinutes % 60;
            // Here elapsedMinutes is between 1 and 59, since anything under 60 s was handled
            // above; e.g. 90 s → 1 → "1分钟前".
            if (minute != 0) {
                retStr = minute + "分钟前";
            }

        }
        return retStr;
    }

    /**
     * 控制 键盘是否在显示
     *
     * @param context
     */
    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggles the keyboard, showing it when hidden and hiding it when shown; a missing
            // service is skipped.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @return 软键盘是否显示
     */
    public static boolean isKeyboardShowing(Activity activity) {
        int height = activity.getWindow().getDecorView().getHeight();
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // The keyboard counts as showing when the visible frame's bottom lies above two thirds of
        // the decor height, e.g. height 1920 → threshold 1280, so bottom 1100 → true and bottom
        // 1920 → false.
        return height * 2 / 3 > r.bottom;
    }

    /**
     * 判断是否点击了输入框
     *
     * @param v
     * @param event
     * @return
     */
    private static boolean isClickInView(View v, MotionEvent event) {
        int[] leftTop = {0, 0};
        //获取输入框当前的location位置
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        // The view's rectangle comes from its window position plus its size. Strict comparisons
        // mean a touch exactly on an edge counts as outside, and event coordinates are compared
        // directly with window coordinates.
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        return event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom;
    }

    /**
     * 判断是否点击了输入框
     *
     * @param v
     * @param event
     * @return
     */
    private static boolean isClickInEditText(View v, MotionEvent event) {
        // Only an EditText can count as hit; any other view gives false.
        if (v instanceof EditText) {
            //判断是否点击到输入框
            return isClickInView(v, event);
        }
        return false;
    }

    public static SpannableStringBuilder matcherSearchContent(SpannableStringBuilder ssb,
                                                              String... matherKeyStrs) {
        // Default highlight colour is the hex string shown.
        return matcherSearchContent(ssb, "#E2231A", matherKeyStrs);
    }

    public static SpannableStringBuilder matcherSearchContent(SpannableStringBuilder ssb, String color,
                                                              String... matherKeyStrs) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return matcherSearchContent(ssb, Color.parseColor(color), matherKeyStrs);
    }

    /*
    * 文字中匹配搜索内容，并设置颜色
    * ssb目标数据
    * color匹配字体颜色
    * matherKeyStr 匹配搜索内容
    * */
    public static SpannableStringBuilder matcherSearchContent(SpannableStringBuilder ssb, int color,
                                                              String... matherKeyStrs) {
        // Keys are copied so escaping never changes the caller's array. Spans are added to ssb
        // itself, and that same instance is returned.
        String[] keyStrs = new String[matherKeyStrs.length];
        //目标文字消息
        String contentStr = ssb.toString();
        //过滤特殊字符串
        System.arraycopy(matherKeyStrs, 0, keyStrs, 0, matherKeyStrs.length);
        for (int i = 0; i < keyStrs.length; i++) {
            StringBuilder arrStr = new StringBuilder();
            //如果数组内包含特殊符号则重新拼接
            boolean isSpecialStr = keyStrs[i].matches("(?s).*[\\\\^$.|?*+()\\[\\]{}].*");
            if (isSpecialStr) {
                //过滤特殊字符串 包含正则符号 \^$.|?*+()[]{}
                char[] charArr = keyStrs[i].toCharArray();
                for (char c : charArr) {
                    if ("\\^$.|?*+()[]{}".indexOf(c) >= 0) {
                        arrStr.append("\\");
                    }
                    arrStr.append(c);
                }
                keyStrs[i] = arrStr.toString();
            }
            // (?i) makes matching case-insensitive. Every non-overlapping match gets its own span,
            // and offsets line up because contentStr is ssb's own text; several keys can add
            // overlapping spans.
            Pattern pattern = Pattern.compile("(?i)" + keyStrs[i]);
            Matcher matcher = pattern.matcher(contentStr);
            while (matcher.find()) {
                	// With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at a match's start takes
                	// the colour, but text inserted right after it does not.
                	ssb.setSpan(new ForegroundColorSpan(color),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * 判断是否登录，未登录则跳转登录页并在登录后到首页
     * @param context
     * @return 是否login
     */
    public static boolean isLoginToMain(Activity context) {
        // Passes true so the login flow is told to go to the main screen afterwards.
        return isLogin(context, true);
    }

    /**
     * @param context
     * @return 是否login
     */
    public static boolean isLogin(Activity context) {
       return isLogin(context, false);
    }

    /**
     *
     * @param context
     * @param isMain 是否到首页
     * @return
     */
    public static boolean isLogin(Activity context, boolean isMain) {
        // When not logged in, the login screen is started. The return value is Constants.IS_LOGIN
        // read again after that call, so callers stop their action on false.
        if (!Constants.IS_LOGIN) {
            //跳转loginActivity
            LoginActivity.login(context, isMain);
        }
        return Constants.IS_LOGIN;
    }


    /**
     * 定位字符串所在的下标,没有返回{-1,-1}
     * @param targetStr 目标字符串
     * @param keyStr 定位字符串
     * @return index, 包含 0开始到length
     */
    public static int[] getStringStartAndEndIndex(String targetStr, String keyStr) {
        // Scans naively from each start offset and returns the first match as [start, end), with
        // end = start + key length, e.g. ("abcde", "cd") → {2, 4}; no match gives {-1, -1}. An
        // empty key matches at 0 → {0, 0}. The inner bounds check stops reads past the end, even
        // on the final i == length step. Both strings must be non-null.
        char[] targetStrChar = targetStr.toCharArray();
        char[] keyStrChar = keyStr.toCharArray();

        int startIndex = -1, endIndex = -1;
        for (int i = 0; i <= targetStrChar.length; i++) {
            boolean isEqual = true;
            for (int j = 0; j < keyStrChar.length; j++) {
                if (i + j >= targetStrChar.length || targetStrChar[i + j] != keyStrChar[j]) {
                    isEqual = false;
                    break;
                }
            }
            if (isEqual) {
                startIndex = i;
                endIndex = i + keyStrChar.length;
                break;
            }
        }

        return new int[]{startIndex, endIndex};
    }

    /**
     * 销毁webview
     * @param webView
     */
    public static void destroyWebView(X5WebView webView) {
        if (webView != null) {
            // Child views are removed before destroy; a null view is ignored.
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
