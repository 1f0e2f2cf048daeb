/*
 * Wraps the payload of a successful call as a NetworkResult; the payload may be null, and equality
 * compares it with the payload's own equals.
 */
package com.zenrafen.exquisite.camera.repository.network;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends NetworkResult {
   public final Object data;

   public SuccessResult(Object data) {
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SuccessResult)) {
         return false;
      }
      SuccessResult result = (SuccessResult) other;
      return Intrinsics.areEqual(this.data, result.data);
   }

   @Override
   public int hashCode() {
      Object data = this.data;
      int hash;
      // A null payload hashes to 0, and two results holding null are equal, so such values still
      // work as map keys.
      if (data == null) {
         hash = 0;
      } else {
         hash = data.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Success(data=");
      builder.append(this.data);
      builder.append(')');
      return builder.toString();
   }
}
