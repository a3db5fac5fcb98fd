/*
 * Submitter variant relying entirely on OrderTaskSubmitter's inherited request building.
 */
package order.submit

import com.draravo.order.data.OrderCurrentTaskEntity

class OrderTaskSubmitterBeta(
    serviceDetail: OrderCurrentTaskEntity,
    submitSource: String?
) : OrderTaskSubmitter(serviceDetail, submitSource) {
}
