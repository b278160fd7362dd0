package barcode.pdf417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;

import java.util.Collections;

import org.junit.Test;

/**
 * Pdf417Writer turns a text into a PDF417 symbol, scaled into the size asked for, with a quiet
 * margin around it; ZXing's own reader reads the text back.
 */
public class Pdf417WriterTest {

    @Test
    public void encodesATextThatAReaderReadsBack() throws Exception {
        String text = "order 10001 / 3.99$";

        BitMatrix matrix = new Pdf417Writer().encode(text, BarcodeFormat.PDF_417, 600, 200,
                Collections.singletonMap(EncodeHintType.MARGIN, 10));

        // The symbol is scaled into the size asked for; the margin goes around it and stays blank.
        assertTrue(matrix.getWidth() - 20 <= 600 && matrix.getHeight() - 20 <= 200);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < 10; x++) {
                assertFalse(matrix.get(x, y) || matrix.get(matrix.getWidth() - 1 - x, y));
            }
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
        assertEquals(text, new PDF417Reader().decode(image).getText());
    }
}
