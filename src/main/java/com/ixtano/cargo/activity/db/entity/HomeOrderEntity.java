package com.ixtano.cargo.activity.db.entity;

/**
 * Description：
 * 首页订单外面包裹的实体
 */

public class HomeOrderEntity {
    /**
     * Wraps the home page payload of tab counts, a paged order list and the current driver.
     */
    public HomeTabEntity tabs; // 	HomeTabEntity
    public ResponseListEntity<BulletinOrderEntity> orderInfo; // 	BulletinOrderEntity
    public DriverDetailEntity driverInfo; // DriverDetailEntity

    /**
     * An inner non-static class, so creating it outside a parser needs an enclosing
     * HomeOrderEntity.
     */
    public class HomeTabEntity {
        public String completed; // 	string:已完成订单数量	(string, optional),
        public String waitpay; // 	string:待支付订单数量	(string, optional),
        public String processing; // 	string:进行中订单数量	(string, optional)
    }
}
