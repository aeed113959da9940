/*
 * Reads big-endian ints from a byte array: reset sets the array and a limit and goes back to the
 * start, and setPosition and skipBytes keep the position between 0 and the limit.
 */
package unnamed;

/** Reads big-endian values from a byte array up to a limit. */
public final class ByteScanner {
    public byte[] data = new byte[0];
    public int position;
    private int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        ParseChecks.check("Position out of range.", position >= 0 && position <= this.limit);
        this.position = position;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    /**
     * Builds the int with the first byte highest, so 00 00 01 02 gives 258, then moves past the
     * four bytes.
     */
    public int readInt() {
        int value = (this.data[this.position] & 0xFF) << 24 | (this.data[this.position + 1] & 0xFF) << 16
                | (this.data[this.position + 2] & 0xFF) << 8 | (this.data[this.position + 3] & 0xFF);
        this.position += 4;
        return value;
    }

    public void skipBytes(int count) {
        setPosition(this.position + count);
    }
}
