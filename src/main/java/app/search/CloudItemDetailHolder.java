/*
 * Pairs a cloud item detail with the cloud search listener that receives it.
 */
package app.search;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudSearch;

public final class CloudItemDetailHolder {
    public CloudItemDetail itemDetail;
    public CloudSearch.OnCloudSearchListener listener;
}
