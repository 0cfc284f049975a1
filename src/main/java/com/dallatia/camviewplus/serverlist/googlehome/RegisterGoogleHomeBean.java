/*
 * Holds one parsed reply from the registration service: a numeric status, the echoed command and a
 * nested object that the getters read through. Callers treat status 1 as success and compare the
 * text value to tell whether a device is already activated. toString hides the private key,
 * printing '***' when one is present, so logged replies do not show it.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

public class RegisterGoogleHomeBean {

    /**
     * Response of the Google Home registration service:
     * status, command and a "data" object with email, deviceAlias, text and privateKey.
     */

    private int status;
    private String command;
    private data data;

    public int getStatus() {
        return status;
    }

    public String getCommand() {
        return command;
    }

    public String getDeviceAlias() {
        // Each of these getters dereferences the nested object, so it must be present in the reply
        // body.
        return data.deviceAlias;
    }

    public String getEmail() {
        return data.email;
    }

    public String getText() {
        return data.text;
    }

    public String getPrivateKey() {
        return data.privateKey;
    }

    private static class data {

        private String email;
        private String deviceAlias;
        private String text;
        private String privateKey;

        @Override
        public String toString() {
            return "data{" +
                    "email='" + email + '\'' +
                    ", deviceAlias='" + deviceAlias + '\'' +
                    ", text='" + text + '\'' +
                    ", privateKey=" + (privateKey != null ? "'***'" : "null") +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "RegisterGoogleHomeBean{" +
                "status=" + status +
                ", command='" + command + '\'' +
                ", data" + data.toString() +
                '}';
    }
}
