/*
 * Walks the phone-number login from LoginActivity. An empty number and a five-digit number each
 * raise their own message, and a ten-digit number moves on to the OTP fragment. The SMS that fills
 * the code boxes and completes sign-in is built by smsPdu as a raw PDU. It is sent as the system's
 * SMS_RECEIVED broadcast, so the app's receiver parses it as it would a real message.
 */
package com.seldavex.newsbytes.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.facebook.FacebookSdk;

import java.io.ByteArrayOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginSuccessFragment;
import app.login.OtpVerificationFragment;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** Mobile number and OTP login: the number's checks, the code sent, filled from an incoming SMS, and the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest {

    @BeforeClass
    public static void offline() {
        Device.backend();
        FacebookSdk.setExecutor(task -> { });
    }

    @Test
    public void aCheckedNumberGetsACodeThatAnSmsFillsInAndSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Device.run(500);
        login.findViewById(R.id.rl_phone_container).performClick();
        Device.run(500);
        EditText number = login.findViewById(R.id.et_user_phone);

        login.findViewById(R.id.btn_send_otp).performClick();
        Device.run(100);
        assertTrue(Device.shows(login, "Please enter your mobile number."));
        Device.run(4000);
        number.setText("98765");
        login.findViewById(R.id.btn_send_otp).performClick();
        Device.run(100);
        assertTrue(Device.shows(login, "Please enter a valid 10-digit mobile number."));

        number.setText("9876543210");
        login.findViewById(R.id.btn_send_otp).performClick();
        Device.run(500);
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof OtpVerificationFragment);

        EditText lastDigit = login.findViewById(R.id.et_otp_6);
        // The pdus extra holds an array of byte arrays, one per PDU; here a single one carries the
        // whole message.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {smsPdu("Your code: 482913")}));
        Device.run(300);
        // Only the sixth box is checked, and it holds the code's final digit, 3.
        assertEquals("3", lastDigit.getText().toString());
        assertTrue(PrefsHelper.getBoolean("is_logged_in"));
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof LoginSuccessFragment);
    }

    /** A GSM SMS-DELIVER PDU from "1234" carrying the text in the 7-bit alphabet. */
    private static byte[] smsPdu(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        for (int b : new int[] {0x00, 0x04, 0x04, 0x81, 0x21, 0x43, 0x00, 0x00, 0x62, 0x21, 0x71, 0x21, 0x43, 0x65, 0x00}) {
            pdu.write(b);
        }
        // For 7-bit text the user-data length counts characters rather than bytes, so it is
        // written before the packing.
        pdu.write(text.length());
        // acc holds bits not yet written and bits counts them. Each character adds 7 bits above
        // the pending ones, and every full 8 go out as one byte, low bits first. The first
        // character leaves 7 pending; the second makes 14, writes one byte and leaves 6.
        int acc = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7f) << bits;
            for (bits += 7; bits >= 8; bits -= 8) {
                pdu.write(acc & 0xff);
                acc >>>= 8;
            }
        }
        // Leftover bits go out as one last zero-padded byte: the 17 characters here give 119 bits,
        // which is 14 full bytes plus one byte holding 7 bits.
        if (bits > 0) {
            pdu.write(acc & 0xff);
        }
        return pdu.toByteArray();
    }
}
