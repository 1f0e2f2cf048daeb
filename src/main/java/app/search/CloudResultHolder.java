/*
 * Pairs a cloud search result with its listener for delivery as one object.
 */
package app.search;

import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;

public final class CloudResultHolder {
    public CloudSearch.OnCloudSearchListener listener;
    public CloudResult result;
}
