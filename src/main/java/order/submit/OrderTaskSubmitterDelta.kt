/*
 * Submitter variant with no members beyond those OrderTaskSubmitter provides.
 */
package order.submit

import com.draravo.order.data.OrderCurrentTaskEntity

class OrderTaskSubmitterDelta(
    serviceDetail: OrderCurrentTaskEntity,
    submitSource: String?
) : OrderTaskSubmitter(serviceDetail, submitSource) {
}
