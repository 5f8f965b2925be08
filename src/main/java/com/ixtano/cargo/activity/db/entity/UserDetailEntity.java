package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Description：
 * 用户详情实体
 */

public class UserDetailEntity implements Serializable{

    /**
     * isSigned, formCount and orderCount default to 0 when absent.
     */
    public UserEntity detail; //	UserEntity
    public UserAccountEntity account; //	UserAccountEntity
    public int isSigned; // 	int
    public int formCount; // 	int
    public int orderCount; // 	int
}
