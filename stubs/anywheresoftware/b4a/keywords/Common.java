/* Stand-in for B4A's keywords (anywheresoftware.b4a.keywords.Common): the built-in functions and constants the app calls. */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * This stays 1 in the stub unless code assigns it, whereas in B4A it holds the device's
     * display scale, so DipToCurrent returns lengths unscaled here.
     */
    public static float Density = 1;
    public static final File File = new File();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    private static final Random random = new Random();
    private static ProgressDialog progressDialog;

    public static class Colors {
        public static final int White = 0xFFFFFFFF, Red = 0xFFFF0000, Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, LightGray = 0xFFCCCCCC;

        public static int RGB(int r, int g, int b) {
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }

        public static int ARGB(int a, int r, int g, int b) {
            return (a << 24) | (r << 16) | (g << 8) | b;
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER, FILL = android.view.Gravity.FILL,
                CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class DateTime {
        private static String dateFormat = "MM/dd/yyyy";

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static void setDateFormat(String format) {
            dateFormat = format;
        }

        public static String Date(long ticks) {
            return new SimpleDateFormat(dateFormat, BA.cul).format(ticks);
        }

        /**
         * This stub always uses HH:mm:ss; B4A's DateTime lets the app change the pattern through
         * TimeFormat.
         */
        public static String Time(long ticks) {
            return new SimpleDateFormat("HH:mm:ss", BA.cul).format(ticks);
        }
    }

    public static class Application {
        private static PackageInfo info() throws Exception {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        }

        public static String getLabelName() {
            return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
        }

        public static int getVersionCode() throws Exception {
            return info().versionCode;
        }

        public static String getVersionName() throws Exception {
            return info().versionName;
        }
    }

    public static void Log(String text) {
        BA.LogInfo(text);
    }

    public static void ToastMessageShow(CharSequence text, boolean longDuration) {
        Toast.makeText(BA.applicationContext, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Modal dialog: returns the button pressed (DialogResponse.POSITIVE, CANCEL or NEGATIVE). */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        // The icon argument is ignored in this stub, while B4A shows it in the dialog.
        int[] result = new int[1];
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        addButtons(b, positive, cancel, negative, result);
        return Msgbox.showModal(b.create(), result);
    }

    public static void addButtons(AlertDialog.Builder b, String positive, String cancel, String negative, int[] result) {
        if (positive.length() > 0)
            b.setPositiveButton(positive, Msgbox.answer(result));
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, Msgbox.answer(result));
        if (negative.length() > 0)
            b.setNegativeButton(negative, Msgbox.answer(result));
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.context, "", text, true, cancelable);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /** Starts an activity given as a Class, an Intent or an activity name. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i;
        if (activity instanceof Intent)
            i = (Intent) activity;
        else if (activity instanceof Class)
            i = new Intent(ba.context, (Class<?>) activity);
        else
            i = new Intent(ba.context, Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        if (ba.activity == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callDelayed(component, sub);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callDelayed(component, sub, arg1, arg2);
    }

    /**
     * Unlike B4A, which starts the target activity or service when it is not running, this stub
     * only posts the call to the main thread and raises the sub through the component's static
     * processBA field, even while the activity is paused.
     */
    private static void callDelayed(final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
                    ((BA) c.getField("processBA").get(null)).raiseEvent2(null, true, sub, false, args);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /** Runs the messages that are already due on the main queue. */
    public static void DoEvents() {
        while (Msgbox.runOne()) {
        }
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Decodes the picture, subsampled by a power of two while it stays at least maxWidth x maxHeight (0: no limit). */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (o.inSampleSize * 2) >= maxWidth && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
            o.inSampleSize *= 2;
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(decode(dir, fileName, o));
        return b;
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws Exception {
        InputStream in = File.OpenInput(dir, fileName).getObject();
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getWidth() * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getHeight() * percentage / 100);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Abs(double a) {
        return Math.abs(a);
    }

    public static double Sqrt(double a) {
        return Math.sqrt(a);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String GetType(Object o) {
        return o.getClass().getName();
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }
}
