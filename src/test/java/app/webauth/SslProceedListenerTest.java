package app.webauth;

import static org.junit.Assert.assertEquals;

import com.kuaishou.webkit.SslErrorHandler;

import org.junit.Test;

public class SslProceedListenerTest {

    @Test
    public void proceedAndCancelButtonsAnswerTheSslError() {
        StringBuilder answers = new StringBuilder();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.append("proceed;");
            }

            @Override
            public void cancel() {
                answers.append("cancel;");
            }
        };
        new SslProceedListener(handler).onButtonClick(null, null);
        new SslCancelListener(handler).onButtonClick(null, null);
        assertEquals("proceed;cancel;", answers.toString());
    }
}
