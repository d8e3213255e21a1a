/*
 * Checks card fields and posts a card payment as JSON to the configured payment URL. Callers check
 * fields with the isValid methods, then submitPayment fills placeholders in a template payload and
 * starts a CardPaymentTask. That task makes the HTTP call on a background thread and reports back
 * to the callback on the main thread. Missing fields end early with a VALIDATION_ERROR result and
 * no request. I/O failures go to onConnectionError; every other result, including non-200
 * responses, goes to onNext.
 */
package app.payment;

import android.os.AsyncTask;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CardPayment {

    private final PaymentConfig config;
    private final PaymentClientFactory client;

    private static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    public CardPayment(PaymentConfig config) {
        this.config = config;
        this.client = new PaymentClientFactory(config);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public boolean isNotEmpty(String cardDetails) {
        return cardDetails.length() > 0;
    }

    public boolean isValidCardNumber(String cardNumber) {

        // Luhn algorithm

        int sum1 = 0;
        int sum2 = 0;

        // Reversing puts the check digit at index 0, so even indices are added as they are and odd
        // indices are doubled. For "18", reversed to "81", sum1 is 8 and sum2 is 1*2 = 2, giving
        // 10, which passes.
        String reverseNumber = new StringBuffer(cardNumber).reverse().toString();

        for(int i = 0;
            i < reverseNumber.length();
            i++){

            // A non-digit character gives -1 here and is added like a digit. An empty string
            // leaves both sums at 0 and passes.
            int n = Character.digit(reverseNumber.charAt(i), 10);
            if(i % 2 == 0) { // Get the sum of the non double digits first
                sum1 += n;
            } else { // Double every other digit
                n *= 2;
                if(n < 10){
                    sum2 += n;
                } else {
                    // Subtracting 9 equals adding the two digits of the doubled value: 7*2 = 14
                    // adds 5, which is 1+4.
                    sum2 += (n-9);
                }
            }
        }
        return (sum1 + sum2)%10 == 0;
    }

    public boolean isValidExpiry(String date) {
        final String expiryDateFormat = "MM/yy";

        try {
            DateFormat sdf = new SimpleDateFormat(expiryDateFormat);
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them into the next year.
            sdf.setLenient(false);

            Date today = new Date();

            Date expiry = sdf.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(expiry);
            // The parsed date is midnight on the first day of the expiry month. Moving one month
            // ahead keeps the card valid through the end of its expiry month.
            calendar.add(Calendar.MONTH, 1);

            return calendar.getTime().after(today);

        } catch (ParseException e) {
            // A string that does not parse as MM/yy counts as invalid.
            return false;
        }
    }

    public boolean isValidCcv(String cardCcv) {
        int length = cardCcv.length();
        // Only the length is checked, not whether the characters are digits.
        return length == 3 || length == 4;
    }

    public void submitPayment(
            BookingCallback callback,
            HashMap<String, String> cardDetails) {

        // Drop the '/' separator of MM/yy
        String expiry = cardDetails.get("CARD_EXPIRY_DATE");
        // The length > 2 check makes sure index 2 exists before deleteCharAt runs.
        boolean hasExpiry = expiry != null && expiry.length() > 2;
        StringBuilder date = new StringBuilder(hasExpiry ? expiry : "");
        // This assumes the slash is at index 2, so "12/30" becomes "1230". A missing or shorter
        // expiry gets the VALIDATION_ERROR result below.
        if (hasExpiry) date.deleteCharAt(2);

        // Fields are read by fixed keys; the PAYLOAD entry is a template holding the bracketed
        // placeholders.
        String cardCode = cardDetails.get("CARD_TYPE");
        String securityCode = cardDetails.get("CARD_CCV");
        String cardNumber = cardDetails.get("CARD_NUMBER");
        String cardHolder = cardDetails.get("CARD_HOLDER_NAME");
        String postData = cardDetails.get("PAYLOAD");

        // If any field is null, no request is sent and the callback gets a VALIDATION_ERROR result.
        if (hasExpiry && cardCode != null && securityCode != null && cardNumber != null && cardHolder != null && postData != null) {

            // String.replace swaps every occurrence of a placeholder, and the values go in
            // verbatim with no JSON escaping.
            postData = postData.replace("[CARDCODE]", cardCode);
            // The StringBuilder is accepted as a CharSequence, so the slash-free expiry is
            // inserted.
            postData = postData.replace("[EXPIREDATE]", date);
            postData = postData.replace("[SERIESCODE]", securityCode);
            postData = postData.replace("[CARDNUMBER]", cardNumber);
            postData = postData.replace("[CARDHOLDERNAME]", cardHolder);

            // A new task is created for each submission, since an AsyncTask can run only once.
            new CardPaymentTask(callback).execute(postData);
        } else {
            callback.onNext(new BookingResult(BookingState.VALIDATION_ERROR));
        }
    }

    /**
     * An inner class, so it can reach the enclosing CardPayment's config and client.
     */
    private class CardPaymentTask extends AsyncTask<String, Void, BookingResult> {

        BookingCallback callback;
        /**
         * Holds the latest response so sendRequest can read its code and body after the call.
         */
        Response response;

        public CardPaymentTask(BookingCallback callback) {
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected BookingResult doInBackground(String... params) {
            return sendRequest(params);
        }

        @Override
        protected void onPostExecute(BookingResult result) {
            // Runs on the main thread, so the callback is invoked there.
            handleResult(result);
            super.onPostExecute(result);
        }

        protected BookingResult sendRequest(String... params) {

            String postData = params[0];

            RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, postData);

            Request request = new Request.Builder()
                    .url(config.getPaymentUrl() + "/examplepay/json?sec=true&type=OTA_VehResRQ")
                    .post(body)
                    .build();

            int httpCode;

            try {
                // A client is requested from the factory on every request, and the call blocks
                // this background thread until the response arrives.
                response = CardPayment.this.client.buildClient().newCall(request).execute();
            } catch (IOException e) {
                // A network failure becomes an error result, which handleResult routes to
                // onConnectionError.
                return new BookingResult(false, e);
            }

            httpCode = response.code();

            try {
                // Only 200 counts as success; other codes, including other 2xx codes, give success
                // false, but the body is still returned.
                if (httpCode == 200) {
                    // string() reads the whole body into memory and closes it.
                    return new BookingResult(true, httpCode, response.body().string());
                } else {
                    return new BookingResult(false, httpCode, response.body().string());
                }
            } catch (IOException e) {
                // A failure while reading the body is also an IOException, so it too goes to
                // onConnectionError.
                return new BookingResult(false, e);
            }
        }

        protected void handleResult(BookingResult result) {

            // error is set only by the (success, error) constructor, so HTTP results and
            // validation results go to onNext.
            if(result.error instanceof IOException) {
                callback.onConnectionError();
            } else {
                callback.onNext(result);
            }
        }
    }
}
