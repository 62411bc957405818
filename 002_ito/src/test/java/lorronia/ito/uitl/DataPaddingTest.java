/*
 * Checks DataPadding against 8-byte blocks. Here the plain 80 and 00 modes add a whole block even
 * to aligned data, while the Multiple modes leave aligned data as is. The 80 modes begin the fill
 * with 80 followed by zeros, and the 00 modes use zeros only.
 */
package lorronia.ito.uitl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import lorronia.ito.uitl.DataPadding.PaddingModel;

public class DataPaddingTest {

	private static final String ALIGNED = "0102030405060708";

	@Test
	public void padsUnalignedAlignedAndEmptyData() throws Exception {
		assertEquals("0102800000000000", DataPadding.padding("0102", PaddingModel.PADDING80));
		assertEquals("0102000000000000", DataPadding.padding("0102", PaddingModel.PADDING00));
		assertEquals("0102800000000000", DataPadding.padding("0102", PaddingModel.PADDINGMultiple80));
		assertEquals("0102000000000000", DataPadding.padding("0102", PaddingModel.PADDINGMultiple00));

		assertEquals(ALIGNED + "8000000000000000", DataPadding.padding(ALIGNED, PaddingModel.PADDING80));
		assertEquals(ALIGNED + "0000000000000000", DataPadding.padding(ALIGNED, PaddingModel.PADDING00));
		assertEquals(ALIGNED, DataPadding.padding(ALIGNED, PaddingModel.PADDINGMultiple80));
		assertEquals(ALIGNED, DataPadding.padding(ALIGNED, PaddingModel.PADDINGMultiple00));

		// Empty input still yields one full padded block in both modes tried.
		assertEquals("8000000000000000", DataPadding.padding("", PaddingModel.PADDINGMultiple80));
		assertEquals("0000000000000000", DataPadding.padding("", PaddingModel.PADDING00));
	}

	@Test
	public void nullThrows() {
		assertThrows(Exception.class, () -> DataPadding.padding(null, PaddingModel.PADDING80));
	}
}
