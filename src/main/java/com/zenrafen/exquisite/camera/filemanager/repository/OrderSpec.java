/*
 * Pairs a sort column with a direction and compares by value; toString gives the column name, a
 * space, then the direction's enum name.
 */
package com.zenrafen.exquisite.camera.filemanager.repository;

public final class OrderSpec {
    /**
     * Newest first: last-modified column, descending.
     */
    public static final OrderSpec DEFAULT = new OrderSpec(FileRepository.OrderBy.LastModified, FileRepository.OrderType.DESC);

    public final FileRepository.OrderBy orderBy;
    public final FileRepository.OrderType orderType;

    public OrderSpec(FileRepository.OrderBy orderBy, FileRepository.OrderType orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderSpec)) {
            return false;
        }
        OrderSpec orderSpec = (OrderSpec) obj;
        return this.orderBy == orderSpec.orderBy && this.orderType == orderSpec.orderType;
    }

    public final int hashCode() {
        // Mixes both enum hashes so specs that are equal under equals always hash alike.
        return this.orderType.hashCode() + this.orderBy.hashCode() * 31;
    }

    public final String toString() {
        return this.orderBy.getColumnName() + ' ' + this.orderType.name();
    }
}
