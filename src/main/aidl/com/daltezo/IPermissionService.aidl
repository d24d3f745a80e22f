package com.daltezo;

/**
 * The Shizuku user service's interface: grants a permission as the shell user.
 */
interface IPermissionService {
    void grantPermission(String packageName);
}
