package libr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyInfoTest {
    @Test
    public void readsTheCompanyFromTheRegisterReply() throws Exception {
        CompanyInfo info = new CompanyInfo(new JSONObject(
                "{\"numRC\":\"12345\",\"denom\":\"ATLAS SARL\",\"capital\":100000,\"forme\":\"SARL\"}"));
        assertEquals("12345", info.rcNumber);
        assertEquals("ATLAS SARL", info.denomination);
        assertEquals(100000.0, info.capital, 0.0);
        assertEquals("", info.iceNumber);

        CompanyInfo none = new CompanyInfo(null);
        assertNull(none.rcNumber);
        assertTrue(new CompanyInfo(new JSONObject("{}")).capital.isNaN());
    }
}
