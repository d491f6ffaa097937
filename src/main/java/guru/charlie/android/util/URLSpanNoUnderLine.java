/*
 * Draws a clickable link span without its underline, keeping the rest of what the parent link span
 * draws, and lets the span be written to and rebuilt from a Parcel.
 */
package guru.charlie.android.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.URLSpan;

class URLSpanNoUnderLine extends URLSpan {

    public static Parcelable.Creator<URLSpanNoUnderLine> CREATOR = new Parcelable.Creator<URLSpanNoUnderLine>() {
        @Override
        public URLSpanNoUnderLine createFromParcel(Parcel in) {
            return new URLSpanNoUnderLine(in);
        }

        @Override
        public URLSpanNoUnderLine[] newArray(int size) {
            return new URLSpanNoUnderLine[size];
        }
    };

    URLSpanNoUnderLine(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the parent call, which turns the underline on, so this setting wins.
        ds.setUnderlineText(false);
    }

    public URLSpanNoUnderLine(Parcel src) {
        super(src);
    }
}
