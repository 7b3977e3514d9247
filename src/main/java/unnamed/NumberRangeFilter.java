/*
 * Allows an edit only if the resulting text parses as an int not above max.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class NumberRangeFilter implements InputFilter {

    public int max;

    public NumberRangeFilter(int max){
        this.max = max;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        try {

            StringBuilder input = new StringBuilder(dest);
            CharSequence inputCharSequence = source.subSequence(start,end);
            String inputStr = inputCharSequence.toString();
            // Builds the text as it would be after the edit: dest "12" with "3" inserted at 2
            // gives "123".
            input.replace(dstart,dend,inputStr);
            int result = Integer.parseInt(input.toString());

            // Null keeps the edit; with max 100, "123" is rejected, and so is emptied text, which
            // cannot parse.
            if (result <= max) return null;
        }catch(NumberFormatException ignored) {}

        // Rejects the edit when the result is not a number or exceeds the maximum
        return "";
    }
}
