/*
 * Static helpers around ad loading: logging test-device hints and load failures, choosing an
 * effective ad unit id by matching a string against regex lists in JSON config, creating, writing
 * and recursively deleting files, packing four-byte little-endian integers, and describing
 * continuations. findEffectiveAdUnitId relies on hasMatchingRegex, and buildFile relies on
 * ensureSubdirectory, which calls ensureDirectory.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import advertising.AdFlags;
import advertising.DeviceIdProvider;
import advertising.FlagHolder;
import advertising.MobileAdsSettings;

import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.ExceptionLogger;

import globals.AdsGlobals;

import logging.AdLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuation;

import org.json.JSONArray;
import org.json.JSONObject;

import result.ResultValue;

public class AdUtils {

    /**
     * When the request is not from a test device, the logged hint embeds this device's test id in
     * a ready-to-paste setTestDeviceIds call.
     */
    public static void logTestDeviceMessage(Context context, boolean testDevice) {
        String message;
        if (testDevice) {
            message = "This request is sent from a test device.";

        } else {

            DeviceIdProvider deviceIdProvider = MobileAdsSettings.instance.deviceIdProvider;
            String testDeviceId = DeviceIdProvider.getTestDeviceId(context);
            message = new StringBuilder(String.valueOf(testDeviceId).length() + 102).append("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"").append(testDeviceId).append("\")) to get test ads on this device.").toString();
        }
        AdLog.info(message);
    }

    /**
     * The code and the throwable are always logged; the throwable also goes to the global error
     * reporter unless the code is 3.
     */
    public static void logAdLoadFailure(int errorCode, Throwable throwable, String str) {
        AdLog.info(new StringBuilder(31).append("Ad failed to load : ").append(errorCode).toString());
        AdLog.error(str, throwable);
        if (errorCode == 3) {
            return;
        }
        AdsGlobals.INSTANCE.errorReporter.reportThrowable(throwable, str);
    }

    /**
     * Entries are tried with lookingAt, which anchors at the start of str only, so "com\.foo"
     * matches "com.foo.bar" but not "x.com.foo". A null array or string gives false.
     */
    public static boolean hasMatchingRegex(JSONArray jsonRegexArray, String str) {
        if (jsonRegexArray == null || str == null) {
            return false;
        }
        for (int i = 0; i < jsonRegexArray.length(); i++) {
            String regex = jsonRegexArray.optString(i);
            try {
                boolean caseInsensitive = FlagHolder.flags.reader.read(AdFlags.REGEX_CASE_INSENSITIVE);
                Pattern pattern = caseInsensitive ? Pattern.compile(regex, Pattern.CASE_INSENSITIVE) : Pattern.compile(regex);
                Matcher matcher = pattern.matcher(str);
                if (matcher.lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                // An invalid pattern is reported and skipped, and matching goes on with the next
                // entry.
                ErrorReporter errorReporter = AdsGlobals.INSTANCE.errorReporter;
                ExceptionLogger.create(errorReporter.context, errorReporter.adUnitId).log(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }
        return false;
    }

    /**
     * Returns true once the bytes are written and flushed, even if the close that follows fails.
     * An IOException gives false, and any other throwable is rethrown after the stream is closed.
     */
    public static boolean writeBytesToFile(File file, byte[] bytes) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            try {
                fos.close();
            } catch (IOException unused) {
            }
            return true;
        } catch (IOException unused2) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException unused3) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException unused4) {
                }
            }
            throw th;
        }
    }

    public static final String getSimpleClassName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * A continuation that is not a DispatchedContinuation gets its toString plus '@' and the hex
     * identity hash. If building that string throws, the class name replaces toString.
     */
    public static final String describeContinuation(Continuation<?> cont) {
        if (cont instanceof DispatchedContinuation) {
            return cont.toString();
        }
        try {
            return cont + "@" + identityHashHex(cont);
        } catch (Throwable th) {
            Object value = ResultKt.createFailure(th);
            if (ResultValue.exceptionOrNull(value) != null) {
                value = cont.getClass().getName() + "@" + identityHashHex(cont);
            }
            return (String) value;
        }
    }

    /**
     * With replaceFileWithDir set, a regular file at the path is deleted first. Missing
     * directories, parents included, are then created, and the same File is returned.
     */
    public static File ensureDirectory(File file, boolean replaceFileWithDir) {
        if (replaceFileWithDir && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Rules in configJson[key] are checked in order, and the first whose including list matches
     * contextStr while its excluding list does not supplies effective_ad_unit_id. A rule with no
     * including array never matches, and a missing excluding array blocks nothing. For example,
     * including ["com\.a"] with excluding ["com\.a\.x"] picks "com.a.b" and skips "com.a.x1".
     * Otherwise the result is an empty string.
     */
    public static String findEffectiveAdUnitId(JSONObject configJson, String contextStr, String key) {
        if (configJson == null) {
            return "";
        }
        JSONArray jsonArray = configJson.optJSONArray(key);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    JSONArray including = jsonObject.optJSONArray("including");
                    JSONArray excluding = jsonObject.optJSONArray("excluding");
                    if (hasMatchingRegex(including, contextStr) && !hasMatchingRegex(excluding, contextStr)) {
                        return jsonObject.optString("effective_ad_unit_id", "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns null when either name is empty. Otherwise parent/dirName is created if absent, but
     * fileName itself is not created.
     */
    public static File buildFile(String dirName, String fileName, File parent) {
        if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) {
            return null;
        }
        File dir = ensureSubdirectory(dirName, parent);
        return new File(dir, fileName);
    }

    /**
     * Reads bytes i..i+3 as an unsigned little-endian value. The long mask stops the int's sign
     * bit from spreading, so 01 02 03 04 gives 0x04030201 and FF FF FF FF gives 4294967295.
     */
    public static long readUnsignedInt(byte[] bArr, int i) {
        return (((bArr[i + 3] & 255) << 24) | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16)) & 4294967295L;
    }

    /**
     * An empty name gives null. An existing regular file at the child path is left as it is,
     * because replacement is off.
     */
    public static File ensureSubdirectory(String childStr, File file) {
        if (TextUtils.isEmpty(childStr)) {
            return null;
        }
        File dir = new File(file, childStr);
        ensureDirectory(dir, false);
        return dir;
    }

    /**
     * Writes only the low four bytes of j at offset i, least significant first, so 0x0A0B0C0D
     * becomes 0D 0C 0B 0A.
     */
    public static void writeLongLE(byte[] bArr, long j, int i) {
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (255 & j);
            j >>= 8;
        }
    }

    /**
     * Children are deleted depth-first before the entry itself, and a regular file has no listing,
     * so it is just deleted. A missing path counts as success.
     */
    public static boolean deleteRecursively(File file) {
        boolean allDeleted = true;
        if (!file.exists()) {
            return true;
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                // Once a child fails, allDeleted stays false, yet the remaining children are still
                // tried.
                if (child == null || !deleteRecursively(child) || !allDeleted) {
                    allDeleted = false;
                } else {
                    allDeleted = true;
                }
            }
        }
        return file.delete() && allDeleted;
    }
}
