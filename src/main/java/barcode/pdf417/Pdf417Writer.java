/*
 * Turns a text message into a PDF417 barcode as a BitMatrix sized to fit a requested width and
 * height. encode checks the format, reads the optional hints into the PDF417 encoder plus a margin
 * and an error level, then calls encodeScaled. encodeScaled builds the symbol, rotates it to match
 * the requested orientation and picks one integer scale. It then hands the byte grid to
 * buildMatrix, which adds the quiet margin and copies the dark modules into the bit matrix.
 */
package barcode.pdf417;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

public final class Pdf417Writer implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // With null hints the defaults below apply: margin 30, error level 2, and the encoder's
        // own settings.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {

        // Only PDF_417 is accepted; any other format, null included, fails here before any
        // encoding is done.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        PDF417 encoder = new PDF417();
        int margin = 30;
        int errorLevel = 2;

        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                // Hint values are read through toString, so a Boolean or the string "true" both
                // work; Compaction.valueOf throws IllegalArgumentException for a name that is not
                // a constant.
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // Unlike the other hints, this value is cast directly and must already be a
                // Dimensions object.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(),
                        dimensions.getMinCols(),
                        dimensions.getMaxRows(),
                        dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // A margin or error-level value that does not parse as an int throws
                // NumberFormatException.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }

        return encodeScaled(encoder, contents, errorLevel, width, height, margin);
    }

    /**
     * Encodes the message and scales the barcode matrix (aspect ratio 1:4) to fit the
     * requested size, rotating it when its orientation does not match the requested one.
     */
    public static BitMatrix encodeScaled(PDF417 encoderPdf, String message,
                                         int errorLevel, int forcedWidth, int forcedHeight, int margin)
            throws WriterException {
        encoderPdf.generateBarcodeLogic(message, errorLevel);
        byte[][] matrix = encoderPdf.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;

        // Rotates when the requested box and the symbol disagree, e.g. a 200x400 request (taller)
        // with a symbol 100 wide and 40 tall (wider).
        if ((forcedHeight > forcedWidth) != (matrix[0].length < matrix.length)) {
            matrix = rotate(matrix);
            rotated = true;
        }

        // Integer division, so a request smaller than the symbol gives 0 and the unscaled 1:4
        // matrix is used as is.
        int scaleX = forcedWidth / matrix[0].length;
        int scaleY = forcedHeight / matrix.length;

        // Keeps the smaller factor so both axes scale alike, e.g. 400x200 over 100x40 gives 4 and
        // 5, so 4 is used.
        if (scaleX < scaleY) {
            scaleY = scaleX;
        } else {
            scaleX = scaleY;
        }
        if (scaleX > 1) {
            // The symbol is rebuilt from the encoder at the new scale, so a rotation done earlier
            // is lost and must be done again.
            matrix = encoderPdf.getBarcodeMatrix().getScaledMatrix(scaleX, scaleX * 4);
            if (rotated) {
                matrix = rotate(matrix);
            }
        }
        return buildMatrix(matrix, margin);
    }

    public static BitMatrix buildMatrix(byte[][] matrix, int margin) {
        // Width and height both grow by twice the margin, e.g. 10 rows with margin 30 gives height
        // 70.
        BitMatrix newBM = new BitMatrix(matrix[0].length + (2 * margin), matrix.length + (2 * margin));  //Add Margin
        newBM.clear();
        // rows are written from the bottom of the bit matrix upwards
        for (int i = 0, ii = newBM.getHeight() - margin - 1; i < matrix.length; i++, ii--) {
            for (int j = 0; j < matrix[0].length; j++) {
                if (matrix[i][j] == 1) {
                    newBM.set(j + margin, ii);
                }
            }
        }
        return newBM;
    }

    public static byte[][] rotate(byte[][] matrix) {
        // Turns the grid a quarter turn clockwise: cell (i, j) moves to (j, rows - 1 - i), so the
        // result has the column count as its row count.
        byte[][] rotatedMatrix = new byte[matrix[0].length][matrix.length];
        for (int i = 0, ii = matrix.length - i - 1; i < matrix.length; i++, ii--) {
            for (int j = 0; j < matrix[0].length; j++) {
                rotatedMatrix[j][ii] = matrix[i][j];
            }
        }
        return rotatedMatrix;
    }

}
