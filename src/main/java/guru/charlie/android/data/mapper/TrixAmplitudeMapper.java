/*
 * Turns a list of integer amplitude samples into a string with one character per sample. First a
 * scaling ceiling is taken from the list. Then normalizePercentage scales each sample against that
 * ceiling to a small integer bucket, and mapAmpToTrixChar picks the character for that bucket. No
 * state is kept between calls, so the single injected instance can be shared.
 */
package guru.charlie.android.data.mapper;

import guru.charlie.android.util.MathUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TrixAmplitudeMapper {

    @Inject
    TrixAmplitudeMapper() {
    }

    public String mapAmplitudesToTrixChars(List<Integer> sampleAmps) {
        final StringBuilder stringBuilder = new StringBuilder("");

        // An empty list gives a ceiling of 80 and an empty result string.
        int maxAmp = maxFromList(sampleAmps);

        for (int sampleAmp : sampleAmps) {
            stringBuilder.append(mapAmpToTrixChar(sampleAmp, maxAmp));
        }

        return stringBuilder.toString();
    }

    private static int maxFromList(List<Integer> sampleAmps) {
        // The floor of 80 keeps the divisor in normalizePercentage above zero. It also stops a
        // list of quiet samples from being stretched up to the top buckets.
        int maxAmp = 80;
        for (int sampleAmp : sampleAmps) {
            maxAmp = Math.max(maxAmp, sampleAmp);
        }

        return maxAmp;
    }

    private char mapAmpToTrixChar(int sampleAmp, int maxAmp) {
        char trixChar;

        // Buckets 1 to 11 each have their own character; 0 and any other value fall through to
        // 'q'.
        switch (normalizePercentage(sampleAmp, maxAmp)) {
            case 1:
                trixChar = 'w';
                break;
            case 2:
                trixChar = 'e';
                break;
            case 3:
                trixChar = 'r';
                break;
            case 4:
                trixChar = 't';
                break;
            case 5:
                trixChar = 'y';
                break;
            case 6:
                trixChar = 'u';
                break;
            case 7:
                trixChar = 'i';
                break;
            case 8:
                trixChar = 'o';
                break;
            case 9:
                trixChar = 'p';
                break;
            case 10:
                trixChar = '{';
                break;
            case 11:
                trixChar = '}';
                break;
            default:
                trixChar = 'q';
                break;
        }

        return trixChar;
    }

    private static int normalizePercentage(int sampleAmp, int maxAmp) {

        // Rounds to the nearest tenth of the ceiling, with an exact half rounding down. Sample 45
        // of 80 gives 5.625, whose fraction is above 0.5, so 6. Sample 44 gives exactly 5.5, which
        // stays 5.
        double baseNumberResult = (double) sampleAmp / maxAmp * 10;
        long numWithoutDigitsAfterDecimal = (long) baseNumberResult;
        double numWithOnlyGivenDigitsAfterDecimal = baseNumberResult - numWithoutDigitsAfterDecimal;

        if (numWithOnlyGivenDigitsAfterDecimal > 0.5) {
            // Adding 1 before the int cast truncates rounds the value up instead of down.
            baseNumberResult += 1;
        }

        return MathUtil.constrain(0, 11, (int) baseNumberResult);
    }
}
