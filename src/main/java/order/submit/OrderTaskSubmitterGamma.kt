/*
 * Submitter variant adding no behaviour to OrderTaskSubmitter's request building.
 */
package order.submit

import com.draravo.order.data.OrderCurrentTaskEntity

class OrderTaskSubmitterGamma(
    serviceDetail: OrderCurrentTaskEntity,
    submitSource: String?
) : OrderTaskSubmitter(serviceDetail, submitSource) {
}
