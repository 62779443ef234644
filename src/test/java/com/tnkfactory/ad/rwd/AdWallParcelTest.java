/*
 * Checks that two parcelable ad-wall types round-trip through an Android Parcel under Robolectric.
 * A default TnkAdWallLayout, nested parts included, must read back every byte and write the
 * identical bytes again. A VideoAdItem must ignore null or empty values, become kind 3 once video
 * values arrive, and keep its printed form and orientation through a parcel.
 */
package com.tnkfactory.ad.rwd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.tnkfactory.ad.R;
import com.tnkfactory.framework.vo.ValueObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdWallParcelTest {

    @Test
    public void defaultLayoutSurvivesAParcelNestedPartsIncluded() {
        Parcel written = Parcel.obtain();
        new TnkAdWallLayout().writeToParcel(written, 0);
        // Rewinds to the start; without it the reading constructor would begin at the end of the
        // written data.
        written.setDataPosition(0);

        TnkAdWallLayout read = new TnkAdWallLayout(written);
        // Zero bytes left means the constructor consumed exactly what writeToParcel wrote, no more
        // and no fewer.
        assertEquals(0, written.dataAvail());
        Parcel again = Parcel.obtain();
        read.writeToParcel(again, 0);
        assertArrayEquals(written.marshall(), again.marshall());
        assertEquals(R.id.com_tnk_offerwall_detail_aciton_item_unit, read.detail.actionItem.idTagUnit);
        assertEquals("{unit}받기", read.itemFeed.tag.pointUnitFormat);
    }

    @Test
    public void videoItemLoadsItsValuesBecomesAVideoAndSurvivesAParcel() {
        // An empty parcel yields an item holding default values, and its toString is kept as the
        // blank baseline.
        VideoAdItem item = VideoAdItem.CREATOR.createFromParcel(Parcel.obtain());
        String blank = item.toString();
        item.loadFromValueObject(null);
        item.loadFromValueObject(new ValueObject(Collections.emptyMap()));
        assertEquals(blank, item.toString());
        assertEquals(0, item.adKind);

        Map<String, Object> values = new HashMap<>();
        values.put("vdo_url", "http://video.example/a.mp4");
        values.put("vdo_nsec", 15L);
        values.put("orientation", 2);
        item.loadFromValueObject(new ValueObject(values));
        assertEquals(3, item.adKind);
        assertEquals("adKind=3,vdo_url=http://video.example/a.mp4,vdo_nsec=15,vdo_wifi=N", item.toString());

        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VideoAdItem copy = VideoAdItem.CREATOR.createFromParcel(parcel);
        assertEquals(item.toString(), copy.toString());
        // The test checks orientation on its own because it is absent from the toString output.
        assertEquals(2, copy.orientation);
    }
}
