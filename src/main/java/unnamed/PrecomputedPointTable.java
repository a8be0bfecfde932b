/*
 * Looks up points on a 571-bit binary curve from a flat table of affine coordinates, building each
 * as a PointBase with the curve's shared z values. lookupConstantTime reads every entry and keeps
 * the requested one with masks, so its pattern of reads does not depend on index. lookup indexes
 * the entry directly.
 */
package unnamed;

public final class PrecomputedPointTable extends IntArrayHasher {

    public final ds1 curve;
    public final int tableSize;
    /**
     * Each entry takes 18 longs, nine words of x followed by nine of y, so entry k starts at 18k
     * and the array needs at least 18 * tableSize longs.
     */
    public final long[] tableData;
    public final byte curveId;

    public PrecomputedPointTable(ds1 curve, int tableSize, long[] tableData, byte curveId) {
        this.curve = curve;
        this.tableSize = tableSize;
        this.tableData = tableData;
        this.curveId = curveId;
    }

    @Override
    public final CurvePoint lookupConstantTime(int index) {

        // curveId 0 builds the point on Sect571K1Curve with type 17; every other id uses Binary571Curve with
        // type 18.
        switch (curveId) {

        case 0: {

            long[] xWords = new long[9];
            long[] yWords = new long[9];
            int offset = 0;

            // index must lie in 0 to tableSize - 1. An index past the end leaves x and y zero, and
            // a negative index makes j ^ index negative, so every entry is XORed in.
            for (int j = 0; j < tableSize; j++) {
                // all bits set only for the requested entry
                long mask = (j ^ index) - 1 >> 31;

                // With index 2, entry 2 gives (0 - 1) >> 31 = -1, widened to all 64 bits, and
                // entry 3 gives (1 - 1) >> 31 = 0, so only entry 2's words survive the XOR.
                for (int i = 0; i < 9; i++) {
                    xWords[i] ^= tableData[offset + i] & mask;
                    yWords[i] ^= tableData[offset + 9 + i] & mask;
                }

                offset += 18;
            }

            Sect571K1Curve source = (Sect571K1Curve) curve;
            Field571Element x = new Field571Element(xWords);
            Field571Element y = new Field571Element(yWords);
            FieldArithmetic[] zs = Sect571K1Curve.precomputedBase;
            return new PointBase(source, x, y, zs, (byte) 17);

        }

        default: {

            long[] xWords = new long[9];
            long[] yWords = new long[9];
            int offset = 0;

            for (int j = 0; j < tableSize; j++) {
                // all bits set only for the requested entry
                long mask = (j ^ index) - 1 >> 31;

                for (int i = 0; i < 9; i++) {
                    xWords[i] ^= tableData[offset + i] & mask;
                    yWords[i] ^= tableData[offset + 9 + i] & mask;
                }

                offset += 18;
            }

            Binary571Curve source = (Binary571Curve) curve;
            Field571Element x = new Field571Element(xWords);
            Field571Element y = new Field571Element(yWords);
            FieldArithmetic[] zs = Binary571Curve.affineZs;
            return new PointBase(source, x, y, zs, (byte) 18);

        }

        }

    }

    @Override
    public final CurvePoint lookup(int index) {

        switch (curveId) {

        case 0: {

            long[] coordX = new long[9];
            long[] coordY = new long[9];
            // No masking here: the entry is copied straight from offset index * 18, so an index
            // beyond the array raises ArrayIndexOutOfBoundsException.
            int start = index * 18;

            for (int i = 0; i < 9; ++i) {
                coordX[i] = tableData[start + i];
                coordY[i] = tableData[start + 9 + i];
            }

            Sect571K1Curve source = (Sect571K1Curve) curve;
            Field571Element x = new Field571Element(coordX);
            Field571Element y = new Field571Element(coordY);
            FieldArithmetic[] zs = Sect571K1Curve.precomputedBase;
            return new PointBase(source, x, y, zs, (byte) 17);

        }

        default: {

            long[] coordX = new long[9];
            long[] coordY = new long[9];
            int start = index * 18;

            for (int i = 0; i < 9; ++i) {
                coordX[i] = tableData[start + i];
                coordY[i] = tableData[start + 9 + i];
            }

            Binary571Curve source = (Binary571Curve) curve;
            Field571Element x = new Field571Element(coordX);
            Field571Element y = new Field571Element(coordY);
            FieldArithmetic[] zs = Binary571Curve.affineZs;
            return new PointBase(source, x, y, zs, (byte) 18);

        }

        }

    }

    @Override
    public final int getTableSize() {

        int size;
        
        // Both branches return the same stored size.
        switch (curveId) {

    		case 0:
    			
    			size=tableSize;
            	
            	break;

		    default:
		    	
		    	size=tableSize;
		    	
		    	break;
		    	
        }
    	
    	return size;
    	
    }
    	
}
