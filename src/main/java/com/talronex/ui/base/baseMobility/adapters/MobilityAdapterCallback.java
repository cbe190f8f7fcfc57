/*
 * Lets the two mobility radio-list adapters report a tapped row's model back to whoever owns them.
 */
package com.talronex.ui.base.baseMobility.adapters;

import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityTypeModel;

public interface MobilityAdapterCallback {

    void onCategoryClicked(MobilityCategoryTypeModel category);

    void onSubCategoryClicked(MobilityTypeModel subCategory);

}
