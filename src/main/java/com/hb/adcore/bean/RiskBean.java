/*
 * Serializable holder for a single integer risk result, printed by toString as {isRisk=value}.
 */
package com.hb.adcore.bean;

import java.io.Serializable;

public class RiskBean implements Serializable{
    /**
     * 风险结果
     */
    public int isRisk;

    @Override
    public String toString() {
        return "{" +
                "isRisk=" + isRisk +
                '}';
    }
}
