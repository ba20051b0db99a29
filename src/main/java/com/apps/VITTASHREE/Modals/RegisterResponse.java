/*
 * Reply to a device registration. The outer Status and Message report the call, and the nested
 * block gives a string SuccessStatus, its message and the registered login id.
 */
package com.apps.VITTASHREE.Modals;

public class RegisterResponse {

    public GroupOfficerRegisterYourDevice getGroupOfficerRegisterYourDevice() {
        return GroupOfficerRegisterYourDevice;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isStatus() {
        return Status;
    }

    /**
     * A deserializer that matches on field names compares these names with the reply's keys, so
     * their capitalisation matters.
     */
    private GroupOfficerRegisterYourDevice GroupOfficerRegisterYourDevice;
    private String Message;
    private boolean Status;

    public static class GroupOfficerRegisterYourDevice {
        private String SuccessMessage;
        private String SuccessStatus;
        private String UserLoginId;

        public String getSuccessMessage() {
            return SuccessMessage;
        }

        public String getSuccessStatus() {
            return SuccessStatus;
        }

        public String getUserLoginId() {
            return UserLoginId;
        }
    }
}
