// Stand-in for Huawei's com.huawei.hmf.tasks (not served by the registry).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
