/*
 * Checks which tag and log level each LogUtil call writes to. The helper prefixes each message
 * with its Android priority (3 debug, 4 info, 5 warn, 6 error). Trace output and error logs that
 * carry an exception all go under "fitgame", never under the tag the caller passed.
 */
package com.calraria.pingyinQM;

import static org.junit.Assert.assertEquals;

import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
	static String logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.type + l.msg).collect(Collectors.joining(";"));
	}

	@Test
	public void messagesGoUnderTheirTagAtTheirLevel() {
		LogUtil.d("t", "a");
		LogUtil.i("t", "b");
		LogUtil.e("t", "c");
		LogUtil.w("t", "d");
		// These one-argument forms log under LogUtil.LOG_TAG.
		LogUtil.d("e");
		LogUtil.i("f");
		LogUtil.e("g");
		assertEquals("3a;4b;6c;5d", logs("t"));
		assertEquals("3e;4f;6g", logs(LogUtil.LOG_TAG));
	}

	@Test
	public void tracesLogMessageThenFramesUnderFitgame() {
		StackTraceElement[] frames = {new StackTraceElement("C", "m", "C.java", 7)};
		Exception ex = new Exception();
		ex.setStackTrace(frames);
		LogUtil.Trace("msg", frames);
		LogUtil.Trace(ex);
		LogUtil.e("t", "oops", ex);
		// Trace with an array writes frames as class-method-line. Trace of an exception writes its
		// message, here null, and then its frames as "class method,line".
		assertEquals("6msg;6C-m-7;6null;6C m,7;6oops;6C m,7", logs("fitgame"));
		assertEquals("", logs("t"));
	}
}
