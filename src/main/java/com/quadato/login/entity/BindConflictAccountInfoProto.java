/*
 * Defines an immutable protocol-buffers message with ten string fields, numbered 1 to 10, a
 * mutable Builder for it, and the static descriptor data both depend on. Incoming bytes go through
 * a parseFrom overload to PARSER, whose parsePartialFrom runs the private stream constructor; the
 * Builder's stream mergeFrom reuses PARSER and copies the result in. Outgoing, writeTo and
 * getSerializedSize emit each non-empty field in number order, then any unknown fields. Every
 * string slot holds a String or a ByteString and caches whichever form a getter last produced. The
 * outer static block must build the descriptors before any reflective access.
 */
package com.quadato.login.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder class for the message type. It owns the file descriptor, the message descriptor and the
 * reflection accessor table, all static, and the nested message and Builder read them through
 * their getDescriptor and internalGetFieldAccessorTable methods.
 */
public final class BindConflictAccountInfoProto {
    /**
     * Private, so the holder is never instantiated; every member is static or nested.
     */
    private BindConflictAccountInfoProto() {
    }

    /**
     * Leaves the registry unchanged, because the file declares no extensions for it to add.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Full-registry overload. ExtensionRegistry extends the lite type, so the cast always succeeds
     * and both overloads end in the same empty body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Assigned exactly once, in the static block at the end of the class; it is null until that
     * block has run.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Read-only view shared by the message and its Builder, so code can read the ten fields
     * without knowing which of the two it holds. Each field has a String getter and a ByteString
     * getter returning its UTF-8 bytes, and a field that was never set reads as the empty string
     * in both forms.
     */
    public interface BindConflictAccountInfoOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * 账号绑定的类型
         * </pre>
         *
         * <code>string bindType = 1;</code>
         */
        String getBindType();

        /**
         * <pre>
         * 账号绑定的类型
         * </pre>
         *
         * <code>string bindType = 1;</code>
         */
        ByteString getBindTypeBytes();

        /**
         * <pre>
         * 注册时间
         * </pre>
         *
         * <code>string regTime = 2;</code>
         */
        String getRegTime();

        /**
         * <pre>
         * 注册时间
         * </pre>
         *
         * <code>string regTime = 2;</code>
         */
        ByteString getRegTimeBytes();

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>string userName = 3;</code>
         */
        String getUserName();

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>string userName = 3;</code>
         */
        ByteString getUserNameBytes();

        /**
         * <pre>
         * 头像地址
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        String getAvatar();

        /**
         * <pre>
         * 头像地址
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        ByteString getAvatarBytes();

        /**
         * <pre>
         * QQ用户名
         * </pre>
         *
         * <code>string qqUserName = 5;</code>
         */
        String getQqUserName();

        /**
         * <pre>
         * QQ用户名
         * </pre>
         *
         * <code>string qqUserName = 5;</code>
         */
        ByteString getQqUserNameBytes();

        /**
         * <pre>
         * QQ头像地址
         * </pre>
         *
         * <code>string qqAvatar = 6;</code>
         */
        String getQqAvatar();

        /**
         * <pre>
         * QQ头像地址
         * </pre>
         *
         * <code>string qqAvatar = 6;</code>
         */
        ByteString getQqAvatarBytes();

        /**
         * <pre>
         * 微信用户名
         * </pre>
         *
         * <code>string wechatUserName = 7;</code>
         */
        String getWechatUserName();

        /**
         * <pre>
         * 微信用户名
         * </pre>
         *
         * <code>string wechatUserName = 7;</code>
         */
        ByteString getWechatUserNameBytes();

        /**
         * <pre>
         * 微信头像地址
         * </pre>
         *
         * <code>string wechatAvatar = 8;</code>
         */
        String getWechatAvatar();

        /**
         * <pre>
         * 微信头像地址
         * </pre>
         *
         * <code>string wechatAvatar = 8;</code>
         */
        ByteString getWechatAvatarBytes();

        /**
         * <pre>
         * 苹果账号用户名
         * </pre>
         *
         * <code>string appleUserName = 9;</code>
         */
        String getAppleUserName();

        /**
         * <pre>
         * 苹果账号用户名
         * </pre>
         *
         * <code>string appleUserName = 9;</code>
         */
        ByteString getAppleUserNameBytes();

        /**
         * <pre>
         * 苹果账号头像地址
         * </pre>
         *
         * <code>string appleAvatar = 10;</code>
         */
        String getAppleAvatar();

        /**
         * <pre>
         * 苹果账号头像地址
         * </pre>
         *
         * <code>string appleAvatar = 10;</code>
         */
        ByteString getAppleAvatarBytes();
    }

    /**
     * Protobuf type {@code resp.BindConflictAccountInfo}
     */
    public final static class BindConflictAccountInfo extends GeneratedMessageV3 implements BindConflictAccountInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Protobuf type {@code resp.BindConflictAccountInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:resp.BindConflictAccountInfo)
                BindConflictAccountInfoOrBuilder {
            /**
             * Returns the same descriptor object as the message class, built by the outer static
             * block; reflective tools use it to enumerate the ten fields and their numbers.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_resp_BindConflictAccountInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // ensureFieldAccessorsInitialized binds the reflective accessors to the message
                // and Builder classes on first use and returns the same table afterwards. It
                // relies on the names listed in the outer static block matching this class's
                // accessor methods.
                return internal_static_resp_BindConflictAccountInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BindConflictAccountInfo.class, BindConflictAccountInfo.Builder.class);
            }

            // Construct using BindConflictAccountInfo.newBuilder()
            private Builder() {
                // Reached through newBuilder or toBuilder. The field initializers have already set
                // every slot to the empty string, so the new Builder describes an empty message.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent is handed to the superclass, which lets onChanged inform the owning
                // builder whenever a field here is set or cleared.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Only message-typed fields need eager sub-builders. None of the ten fields is a
             * message, so the branch has nothing to create even when the library forces field
             * builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // The superclass clears the unknown fields first; the assignments then return all
                // ten slots to the empty string, the proto3 default. Afterwards the Builder is
                // equivalent to a freshly created one.
                super.clear();
                bindType_ = "";

                regTime_ = "";

                userName_ = "";

                avatar_ = "";

                qqUserName_ = "";

                qqAvatar_ = "";

                wechatUserName_ = "";

                wechatAvatar_ = "";

                appleUserName_ = "";

                appleAvatar_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_resp_BindConflictAccountInfo_descriptor;
            }

            @Override
            public BindConflictAccountInfo getDefaultInstanceForType() {
                return BindConflictAccountInfo.getDefaultInstance();
            }

            @Override
            public BindConflictAccountInfo build() {
                // buildPartial does the copying. isInitialized always returns true for this type
                // because no field is required, so the exception branch below is not reached and
                // build returns the same message as buildPartial.
                BindConflictAccountInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public BindConflictAccountInfo buildPartial() {
                // The constructor lets the superclass take over the Builder's unknown fields. The
                // slot references are then copied one by one; since each holds an immutable String
                // or ByteString, later setter calls on the Builder replace the Builder's slots and
                // leave the built message unchanged.
                BindConflictAccountInfo result = new BindConflictAccountInfo(this);
                result.bindType_ = bindType_;
                result.regTime_ = regTime_;
                result.userName_ = userName_;
                result.avatar_ = avatar_;
                result.qqUserName_ = qqUserName_;
                result.qqAvatar_ = qqAvatar_;
                result.wechatUserName_ = wechatUserName_;
                result.wechatAvatar_ = wechatAvatar_;
                result.appleUserName_ = appleUserName_;
                result.appleAvatar_ = appleAvatar_;
                // Records that the current state has been built, so the next change through this
                // Builder notifies a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Copying is done entirely by the superclass; the override only narrows the return
                // type so chained calls keep the Builder type.
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // This and the following reflective mutators delegate unchanged to the superclass.
                // They exist only to return this Builder type, so descriptor-driven code can chain
                // calls without casting.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                // No oneof case is tracked anywhere in this Builder, so the superclass decides
                // what, if anything, a call here resets.
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                // All ten fields are singular strings, so the repeated-field setters are present
                // only to satisfy the Message.Builder contract; the superclass decides how such a
                // call on a scalar field is handled.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // An instance of this exact type takes the typed fast path below. Any other
                // Message goes to the superclass, which merges field by field through descriptors
                // and is slower.
                if (other instanceof BindConflictAccountInfo) {
                    return mergeFrom((BindConflictAccountInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(BindConflictAccountInfo other) {
                // Merging the shared default instance cannot change anything, so it returns before
                // even touching unknown fields. The identity test is cheap; an empty message that
                // is a different object still goes through the checks below and changes no field.
                if (other == BindConflictAccountInfo.getDefaultInstance())
                    return this;
                // Proto3 strings carry no presence, so an empty incoming value never overwrites.
                // With userName "a" in the Builder, merging a message whose userName is "" keeps
                // "a", and merging one whose userName is "b" gives "b"; a merge can therefore set
                // fields but never clear them.
                if (!other.getBindType().isEmpty()) {
                    // Copies the raw slot, String or ByteString, rather than the decoded value, so
                    // bytes from a parsed message stay undecoded until something reads them.
                    bindType_ = other.bindType_;
                    onChanged();
                }
                if (!other.getRegTime().isEmpty()) {
                    regTime_ = other.regTime_;
                    onChanged();
                }
                if (!other.getUserName().isEmpty()) {
                    userName_ = other.userName_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (!other.getQqUserName().isEmpty()) {
                    qqUserName_ = other.qqUserName_;
                    onChanged();
                }
                if (!other.getQqAvatar().isEmpty()) {
                    qqAvatar_ = other.qqAvatar_;
                    onChanged();
                }
                if (!other.getWechatUserName().isEmpty()) {
                    wechatUserName_ = other.wechatUserName_;
                    onChanged();
                }
                if (!other.getWechatAvatar().isEmpty()) {
                    wechatAvatar_ = other.wechatAvatar_;
                    onChanged();
                }
                if (!other.getAppleUserName().isEmpty()) {
                    appleUserName_ = other.appleUserName_;
                    onChanged();
                }
                if (!other.getAppleAvatar().isEmpty()) {
                    appleAvatar_ = other.appleAvatar_;
                    onChanged();
                }
                // Unknown fields from other are combined with the Builder's own rather than
                // replacing them. onChanged then runs even when no known field changed, because
                // the unknown set may have grown.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so a Builder is always complete and build can always
                // succeed.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Stays null only if parsing fails before any partial message exists; the finally
                // block relies on that to skip the merge.
                BindConflictAccountInfo parsedMessage = null;
                try {
                    // PARSER runs the message's stream constructor and skips the initialization
                    // check; the result is merged field by field as for any other message.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Even a failed parse carries the fields read before the fault. The finally
                    // block merges them into this Builder before the exception leaves, so the
                    // Builder keeps partial data after the error.
                    parsedMessage = (BindConflictAccountInfo) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when one caused the
                    // failure, otherwise the protobuf exception itself, so I/O and format errors
                    // stay distinguishable for the caller.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Slot for field 1. It holds either a String or a ByteString; the getters convert
             * between the two and store the form they produced, so each conversion happens at most
             * once until the next set call.
             */
            private Object bindType_ = "";

            /**
             * <pre>
             * 账号绑定的类型
             * </pre>
             *
             * <code>string bindType = 1;</code>
             */
            public String getBindType() {
                // A ByteString slot is decoded as UTF-8 and replaced by the String, so later calls
                // take the else branch directly. Unlike the message's slots, this one is not
                // volatile.
                Object ref = bindType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bindType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 账号绑定的类型
             * </pre>
             *
             * <code>string bindType = 1;</code>
             */
            public ByteString
            getBindTypeBytes() {
                // Mirror of getBindType: a String slot is encoded to UTF-8 once and the bytes are
                // cached, so repeated byte reads do not re-encode the text.
                Object ref = bindType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bindType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 账号绑定的类型
             * </pre>
             *
             * <code>string bindType = 1;</code>
             */
            public Builder setBindType(
                    String value) {
                // Null is refused immediately. An empty string is accepted and behaves like
                // clearing, since empty values are never written to the wire and never win a
                // merge.
                if (value == null) {
                    throw new NullPointerException();
                }

                bindType_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 账号绑定的类型
             * </pre>
             *
             * <code>string bindType = 1;</code>
             */
            public Builder clearBindType() {

                // The default instance always reads as the empty string here, so clearing and
                // setting "" leave the Builder in the same state.
                bindType_ = getDefaultInstance().getBindType();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 账号绑定的类型
             * </pre>
             *
             * <code>string bindType = 1;</code>
             */
            public Builder setBindTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, so every slot can later be decoded as
                // text by getBindType. Valid bytes are stored as they are and decoded only when
                // read.
                checkByteStringIsUtf8(value);

                bindType_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 2, which arrives on the wire under tag 18, that is 2 shifted left by
             * 3 plus wire type 2. Its accessors follow the bindType_ pattern: lazy conversion,
             * null rejected, UTF-8 checked for bytes.
             */
            private Object regTime_ = "";

            /**
             * <pre>
             * 注册时间
             * </pre>
             *
             * <code>string regTime = 2;</code>
             */
            public String getRegTime() {
                Object ref = regTime_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    regTime_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 注册时间
             * </pre>
             *
             * <code>string regTime = 2;</code>
             */
            public ByteString
            getRegTimeBytes() {
                Object ref = regTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    regTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 注册时间
             * </pre>
             *
             * <code>string regTime = 2;</code>
             */
            public Builder setRegTime(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                regTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 注册时间
             * </pre>
             *
             * <code>string regTime = 2;</code>
             */
            public Builder clearRegTime() {

                regTime_ = getDefaultInstance().getRegTime();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 注册时间
             * </pre>
             *
             * <code>string regTime = 2;</code>
             */
            public Builder setRegTimeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 check as for the binding type; an invalid byte sequence fails here
                // rather than when the message is later read or written.
                checkByteStringIsUtf8(value);

                regTime_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 3, tag 26. mergeFrom copies it only when the incoming value is
             * non-empty, and buildPartial passes the slot to the message as it stands, in
             * whichever form it was last cached.
             */
            private Object userName_ = "";

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>string userName = 3;</code>
             */
            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>string userName = 3;</code>
             */
            public ByteString
            getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>string userName = 3;</code>
             */
            public Builder setUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>string userName = 3;</code>
             */
            public Builder clearUserName() {

                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户名
             * </pre>
             *
             * <code>string userName = 3;</code>
             */
            public Builder setUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userName_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 4, tag 34. Like every slot here it starts as the empty string, which
             * writeTo leaves out of the output entirely.
             */
            private Object avatar_ = "";

            /**
             * <pre>
             * 头像地址
             * </pre>
             *
             * <code>string avatar = 4;</code>
             */
            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 头像地址
             * </pre>
             *
             * <code>string avatar = 4;</code>
             */
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 头像地址
             * </pre>
             *
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 头像地址
             * </pre>
             *
             * <code>string avatar = 4;</code>
             */
            public Builder clearAvatar() {

                // Resets to the default instance's value, the empty string, and notifies any
                // parent builder through onChanged.
                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 头像地址
             * </pre>
             *
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 5, tag 42, which is 5 times 8 plus 2. Accessors below repeat the
             * caching and validation pattern of the first field.
             */
            private Object qqUserName_ = "";

            /**
             * <pre>
             * QQ用户名
             * </pre>
             *
             * <code>string qqUserName = 5;</code>
             */
            public String getQqUserName() {
                Object ref = qqUserName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    qqUserName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * QQ用户名
             * </pre>
             *
             * <code>string qqUserName = 5;</code>
             */
            public ByteString
            getQqUserNameBytes() {
                Object ref = qqUserName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    qqUserName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * QQ用户名
             * </pre>
             *
             * <code>string qqUserName = 5;</code>
             */
            public Builder setQqUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                qqUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * QQ用户名
             * </pre>
             *
             * <code>string qqUserName = 5;</code>
             */
            public Builder clearQqUserName() {

                qqUserName_ = getDefaultInstance().getQqUserName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * QQ用户名
             * </pre>
             *
             * <code>string qqUserName = 5;</code>
             */
            public Builder setQqUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                qqUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 6, tag 50. A parsed message may hand this Builder a ByteString here
             * through mergeFrom; getQqAvatar decodes it on first read.
             */
            private Object qqAvatar_ = "";

            /**
             * <pre>
             * QQ头像地址
             * </pre>
             *
             * <code>string qqAvatar = 6;</code>
             */
            public String getQqAvatar() {
                Object ref = qqAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    qqAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * QQ头像地址
             * </pre>
             *
             * <code>string qqAvatar = 6;</code>
             */
            public ByteString
            getQqAvatarBytes() {
                Object ref = qqAvatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    qqAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * QQ头像地址
             * </pre>
             *
             * <code>string qqAvatar = 6;</code>
             */
            public Builder setQqAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                qqAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * QQ头像地址
             * </pre>
             *
             * <code>string qqAvatar = 6;</code>
             */
            public Builder clearQqAvatar() {

                qqAvatar_ = getDefaultInstance().getQqAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * QQ头像地址
             * </pre>
             *
             * <code>string qqAvatar = 6;</code>
             */
            public Builder setQqAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                qqAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 7, tag 58. The String setter stores the value unencoded; the bytes
             * form is produced only when getWechatUserNameBytes is called.
             */
            private Object wechatUserName_ = "";

            /**
             * <pre>
             * 微信用户名
             * </pre>
             *
             * <code>string wechatUserName = 7;</code>
             */
            public String getWechatUserName() {
                Object ref = wechatUserName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    wechatUserName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 微信用户名
             * </pre>
             *
             * <code>string wechatUserName = 7;</code>
             */
            public ByteString
            getWechatUserNameBytes() {
                Object ref = wechatUserName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    wechatUserName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 微信用户名
             * </pre>
             *
             * <code>string wechatUserName = 7;</code>
             */
            public Builder setWechatUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                wechatUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 微信用户名
             * </pre>
             *
             * <code>string wechatUserName = 7;</code>
             */
            public Builder clearWechatUserName() {

                wechatUserName_ = getDefaultInstance().getWechatUserName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 微信用户名
             * </pre>
             *
             * <code>string wechatUserName = 7;</code>
             */
            public Builder setWechatUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                wechatUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 8, tag 66. clear, clearWechatAvatar and setWechatAvatar("") all leave
             * it equal to the empty string.
             */
            private Object wechatAvatar_ = "";

            /**
             * <pre>
             * 微信头像地址
             * </pre>
             *
             * <code>string wechatAvatar = 8;</code>
             */
            public String getWechatAvatar() {
                Object ref = wechatAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    wechatAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 微信头像地址
             * </pre>
             *
             * <code>string wechatAvatar = 8;</code>
             */
            public ByteString
            getWechatAvatarBytes() {
                Object ref = wechatAvatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    wechatAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 微信头像地址
             * </pre>
             *
             * <code>string wechatAvatar = 8;</code>
             */
            public Builder setWechatAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                wechatAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 微信头像地址
             * </pre>
             *
             * <code>string wechatAvatar = 8;</code>
             */
            public Builder clearWechatAvatar() {

                wechatAvatar_ = getDefaultInstance().getWechatAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 微信头像地址
             * </pre>
             *
             * <code>string wechatAvatar = 8;</code>
             */
            public Builder setWechatAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                wechatAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 9, tag 74. Its position in the accessor-table name list, ninth,
             * matches this field number.
             */
            private Object appleUserName_ = "";

            /**
             * <pre>
             * 苹果账号用户名
             * </pre>
             *
             * <code>string appleUserName = 9;</code>
             */
            public String getAppleUserName() {
                Object ref = appleUserName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appleUserName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 苹果账号用户名
             * </pre>
             *
             * <code>string appleUserName = 9;</code>
             */
            public ByteString
            getAppleUserNameBytes() {
                Object ref = appleUserName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appleUserName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 苹果账号用户名
             * </pre>
             *
             * <code>string appleUserName = 9;</code>
             */
            public Builder setAppleUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appleUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 苹果账号用户名
             * </pre>
             *
             * <code>string appleUserName = 9;</code>
             */
            public Builder clearAppleUserName() {

                appleUserName_ = getDefaultInstance().getAppleUserName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 苹果账号用户名
             * </pre>
             *
             * <code>string appleUserName = 9;</code>
             */
            public Builder setAppleUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                appleUserName_ = value;
                onChanged();
                return this;
            }

            /**
             * Slot for field 10, the highest number. Its tag, 82, is still below 128, so it is
             * encoded as a single byte like all other tags in this message.
             */
            private Object appleAvatar_ = "";

            /**
             * <pre>
             * 苹果账号头像地址
             * </pre>
             *
             * <code>string appleAvatar = 10;</code>
             */
            public String getAppleAvatar() {
                Object ref = appleAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    appleAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 苹果账号头像地址
             * </pre>
             *
             * <code>string appleAvatar = 10;</code>
             */
            public ByteString
            getAppleAvatarBytes() {
                Object ref = appleAvatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    appleAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 苹果账号头像地址
             * </pre>
             *
             * <code>string appleAvatar = 10;</code>
             */
            public Builder setAppleAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                appleAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 苹果账号头像地址
             * </pre>
             *
             * <code>string appleAvatar = 10;</code>
             */
            public Builder clearAppleAvatar() {

                appleAvatar_ = getDefaultInstance().getAppleAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 苹果账号头像地址
             * </pre>
             *
             * <code>string appleAvatar = 10;</code>
             */
            public Builder setAppleAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                appleAvatar_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the Builder's whole unknown-field set; the override only narrows the
                // return type.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges into the existing unknown fields rather than replacing them; the typed
                // mergeFrom relies on this to keep unknown data from both sides.
                return super.mergeUnknownFields(unknownFields);
            }

        }

        private BindConflictAccountInfo(
                GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial. The superclass takes the Builder's unknown fields, and
            // buildPartial assigns the ten slots right after this returns.
            super(builder);
        }

        /**
         * Produces an all-empty message. It serves as DEFAULT_INSTANCE, as the result of
         * newInstance and as the starting state of the parsing constructor.
         */
        private BindConflictAccountInfo() {
            bindType_ = "";
            regTime_ = "";
            userName_ = "";
            avatar_ = "";
            qqUserName_ = "";
            qqAvatar_ = "";
            wechatUserName_ = "";
            wechatAvatar_ = "";
            appleUserName_ = "";
            appleAvatar_ = "";
        }

        @Override
        public Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Reflective factory the library calls to obtain a blank instance; the parameter
            // carries no data.
            return new BindConflictAccountInfo();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields come from parsing or from a Builder. writeTo, getSerializedSize,
            // equals and hashCode all include them.
            return this.unknownFields;
        }

        private BindConflictAccountInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parsing constructor behind PARSER. this() first sets every field to the empty
            // string, so any field absent from the input keeps that default.
            this();
            // A null registry is refused even though no extension is declared; the registry is
            // passed on to parseUnknownField below.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input, which ends the loop. Each known tag
                    // is the field number shifted left by 3 plus wire type 2 for length-delimited
                    // data: field 1 gives 8 + 2 = 10, field 10 gives 80 + 2 = 82.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag lands here, including a known field number sent with a
                            // different wire type, since that changes the tag value. The field is
                            // stored in unknownFields; parseUnknownField returns false on an
                            // end-group tag, which also stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // Reads a length-prefixed string and fails on invalid UTF-8. If the
                            // same tag appears twice, the later value overwrites the earlier one,
                            // so the last occurrence wins.
                            String s = input.readStringRequireUtf8();

                            bindType_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            regTime_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            userName_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            qqUserName_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            qqAvatar_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            wechatUserName_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            wechatAvatar_ = s;
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            appleUserName_ = s;
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            appleAvatar_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as the Builder's stream
                // mergeFrom can recover the fields read before the fault.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are wrapped in the protobuf exception type with the same
                // partial message attached, so callers catch one type.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message escaping through an
                // exception has its unknown fields built and attached.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the Builder's, taken from the outer static block;
            // equals-by-descriptor and hashCode also use it.
            return internal_static_resp_BindConflictAccountInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Same table as the Builder uses, bound to both classes on first call and reused
            // afterwards.
            return internal_static_resp_BindConflictAccountInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BindConflictAccountInfo.class, BindConflictAccountInfo.Builder.class);
        }

        /**
         * Wire number of the binding-type field; besides documenting the tag it is mixed into
         * hashCode.
         */
        public static final int BINDTYPE_FIELD_NUMBER = 1;
        /**
         * Volatile slot holding a String or a ByteString. The getters may swap one form for the
         * other after construction; volatile makes the swapped value visible to other threads, and
         * since both forms hold the same text a race only repeats a conversion.
         */
        private volatile Object bindType_;

        /**
         * <pre>
         * 账号绑定的类型
         * </pre>
         *
         * <code>string bindType = 1;</code>
         */
        public String getBindType() {
            // Tests the String case first. A ByteString from parsing is decoded once and the
            // String cached, so repeated reads cost nothing further.
            Object ref = bindType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bindType_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 账号绑定的类型
         * </pre>
         *
         * <code>string bindType = 1;</code>
         */
        public ByteString
        getBindTypeBytes() {
            // Byte form used by writeTo and getSerializedSize. Caching it means a message
            // serialized several times encodes each string only once.
            Object ref = bindType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bindType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 2; the slot below follows the same caching scheme as bindType_.
         */
        public static final int REGTIME_FIELD_NUMBER = 2;
        private volatile Object regTime_;

        /**
         * <pre>
         * 注册时间
         * </pre>
         *
         * <code>string regTime = 2;</code>
         */
        public String getRegTime() {
            Object ref = regTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                regTime_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 注册时间
         * </pre>
         *
         * <code>string regTime = 2;</code>
         */
        public ByteString
        getRegTimeBytes() {
            Object ref = regTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                regTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 3; hashCode mixes it in before the user name's string hash.
         */
        public static final int USERNAME_FIELD_NUMBER = 3;
        private volatile Object userName_;

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>string userName = 3;</code>
         */
        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 用户名
         * </pre>
         *
         * <code>string userName = 3;</code>
         */
        public ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 4; as with every field here, an empty value contributes nothing to the
         * serialized size.
         */
        public static final int AVATAR_FIELD_NUMBER = 4;
        private volatile Object avatar_;

        /**
         * <pre>
         * 头像地址
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 头像地址
         * </pre>
         *
         * <code>string avatar = 4;</code>
         */
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 5; its slot is filled from tag 42 by the parsing constructor.
         */
        public static final int QQUSERNAME_FIELD_NUMBER = 5;
        private volatile Object qqUserName_;

        /**
         * <pre>
         * QQ用户名
         * </pre>
         *
         * <code>string qqUserName = 5;</code>
         */
        public String getQqUserName() {
            Object ref = qqUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                qqUserName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * QQ用户名
         * </pre>
         *
         * <code>string qqUserName = 5;</code>
         */
        public ByteString
        getQqUserNameBytes() {
            Object ref = qqUserName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                qqUserName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 6; its slot is compared by decoded text in equals.
         */
        public static final int QQAVATAR_FIELD_NUMBER = 6;
        private volatile Object qqAvatar_;

        /**
         * <pre>
         * QQ头像地址
         * </pre>
         *
         * <code>string qqAvatar = 6;</code>
         */
        public String getQqAvatar() {
            Object ref = qqAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                qqAvatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * QQ头像地址
         * </pre>
         *
         * <code>string qqAvatar = 6;</code>
         */
        public ByteString
        getQqAvatarBytes() {
            Object ref = qqAvatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                qqAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 7; read under tag 58.
         */
        public static final int WECHATUSERNAME_FIELD_NUMBER = 7;
        private volatile Object wechatUserName_;

        /**
         * <pre>
         * 微信用户名
         * </pre>
         *
         * <code>string wechatUserName = 7;</code>
         */
        public String getWechatUserName() {
            Object ref = wechatUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                wechatUserName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 微信用户名
         * </pre>
         *
         * <code>string wechatUserName = 7;</code>
         */
        public ByteString
        getWechatUserNameBytes() {
            Object ref = wechatUserName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                wechatUserName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 8; read under tag 66.
         */
        public static final int WECHATAVATAR_FIELD_NUMBER = 8;
        private volatile Object wechatAvatar_;

        /**
         * <pre>
         * 微信头像地址
         * </pre>
         *
         * <code>string wechatAvatar = 8;</code>
         */
        public String getWechatAvatar() {
            Object ref = wechatAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                wechatAvatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 微信头像地址
         * </pre>
         *
         * <code>string wechatAvatar = 8;</code>
         */
        public ByteString
        getWechatAvatarBytes() {
            Object ref = wechatAvatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                wechatAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 9; read under tag 74.
         */
        public static final int APPLEUSERNAME_FIELD_NUMBER = 9;
        private volatile Object appleUserName_;

        /**
         * <pre>
         * 苹果账号用户名
         * </pre>
         *
         * <code>string appleUserName = 9;</code>
         */
        public String getAppleUserName() {
            Object ref = appleUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appleUserName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 苹果账号用户名
         * </pre>
         *
         * <code>string appleUserName = 9;</code>
         */
        public ByteString
        getAppleUserNameBytes() {
            Object ref = appleUserName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appleUserName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 10, the last field; read under tag 82.
         */
        public static final int APPLEAVATAR_FIELD_NUMBER = 10;
        private volatile Object appleAvatar_;

        /**
         * <pre>
         * 苹果账号头像地址
         * </pre>
         *
         * <code>string appleAvatar = 10;</code>
         */
        public String getAppleAvatar() {
            Object ref = appleAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                appleAvatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 苹果账号头像地址
         * </pre>
         *
         * <code>string appleAvatar = 10;</code>
         */
        public ByteString
        getAppleAvatarBytes() {
            Object ref = appleAvatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                appleAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked, 1 complete, 0 incomplete. isInitialized below only ever stores
         * 1, as no field is required.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Reads the cached verdict into a local so the field is read once per call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in ascending number. Empty strings are skipped, as proto3 omits
            // default values, so the default instance writes nothing but its unknown fields. The
            // Bytes getter runs first, so the slot passed to writeString already holds the cached
            // ByteString.
            if (!getBindTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, bindType_);
            }
            if (!getRegTimeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, regTime_);
            }
            if (!getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, userName_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            if (!getQqUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, qqUserName_);
            }
            if (!getQqAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, qqAvatar_);
            }
            if (!getWechatUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, wechatUserName_);
            }
            if (!getWechatAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, wechatAvatar_);
            }
            if (!getAppleUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, appleUserName_);
            }
            if (!getAppleAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, appleAvatar_);
            }
            // Unknown fields follow all known ones, so fields this type does not recognise survive
            // a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until computed. A message never changes after construction, so
            // the cached total remains correct for every later call.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getBindTypeBytes().isEmpty()) {
                // computeStringSize counts tag, length prefix and payload: a bindType of "abc"
                // costs 1 tag byte + 1 length byte + 3 bytes = 5 bytes. The length prefix grows to
                // two bytes once a value reaches 128 UTF-8 bytes.
                size += GeneratedMessageV3.computeStringSize(1, bindType_);
            }
            if (!getRegTimeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, regTime_);
            }
            if (!getUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, userName_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (!getQqUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, qqUserName_);
            }
            if (!getQqAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, qqAvatar_);
            }
            if (!getWechatUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, wechatUserName_);
            }
            if (!getWechatAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, wechatAvatar_);
            }
            if (!getAppleUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, appleUserName_);
            }
            if (!getAppleAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, appleAvatar_);
            }
            // Unknown fields count toward the total, matching what writeTo emits after the known
            // fields.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any other type goes to the superclass comparison, which works through descriptors
            // and field values.
            if (!(obj instanceof BindConflictAccountInfo)) {
                return super.equals(obj);
            }
            BindConflictAccountInfo other = (BindConflictAccountInfo) obj;

            // Compares decoded text, so a message holding a ByteString equals one holding the same
            // String.
            if (!getBindType()
                    .equals(other.getBindType())) return false;
            if (!getRegTime()
                    .equals(other.getRegTime())) return false;
            if (!getUserName()
                    .equals(other.getUserName())) return false;
            if (!getAvatar()
                    .equals(other.getAvatar())) return false;
            if (!getQqUserName()
                    .equals(other.getQqUserName())) return false;
            if (!getQqAvatar()
                    .equals(other.getQqAvatar())) return false;
            if (!getWechatUserName()
                    .equals(other.getWechatUserName())) return false;
            if (!getWechatAvatar()
                    .equals(other.getWechatAvatar())) return false;
            if (!getAppleUserName()
                    .equals(other.getAppleUserName())) return false;
            if (!getAppleAvatar()
                    .equals(other.getAppleAvatar())) return false;
            // Unknown fields take part, so two messages with the same ten values but different
            // unknown data are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks "not yet computed". A hash that happens to be 0 is recomputed on every call,
            // giving the same result each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and the descriptor's hash, then for each field multiplies by 37 and
            // adds the field number, multiplies by 53 and adds the string hash. With h after the
            // descriptor step, bindType yields 53 × (37h + 1) + getBindType().hashCode(). int
            // overflow simply wraps.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + BINDTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getBindType().hashCode();
            hash = (37 * hash) + REGTIME_FIELD_NUMBER;
            hash = (53 * hash) + getRegTime().hashCode();
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUserName().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + QQUSERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getQqUserName().hashCode();
            hash = (37 * hash) + QQAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getQqAvatar().hashCode();
            hash = (37 * hash) + WECHATUSERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getWechatUserName().hashCode();
            hash = (37 * hash) + WECHATAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getWechatAvatar().hashCode();
            hash = (37 * hash) + APPLEUSERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getAppleUserName().hashCode();
            hash = (37 * hash) + APPLEAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAppleAvatar().hashCode();
            // Unknown fields are mixed in last, keeping hashCode consistent with equals, which
            // also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static BindConflictAccountInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // The byte-array, ByteString and ByteBuffer overloads parse through PARSER and throw
            // InvalidProtocolBufferException on malformed or non-UTF-8 data.
            return PARSER.parseFrom(data);
        }

        public static BindConflictAccountInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindConflictAccountInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindConflictAccountInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindConflictAccountInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BindConflictAccountInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BindConflictAccountInfo parseFrom(InputStream input)
                throws java.io.IOException {
            // Stream overloads use parseWithIOException so an underlying I/O error reaches the
            // caller as an IOException rather than wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static BindConflictAccountInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindConflictAccountInfo parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Delimited form first reads a varint length and then parses exactly that many bytes,
            // so several messages can be read one after another from a single stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static BindConflictAccountInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BindConflictAccountInfo parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            // For a caller that already holds a CodedInputStream; errors surface the same way as
            // for the InputStream overloads.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static BindConflictAccountInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Instance form of newBuilder, used by code that holds only a message reference.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starting from the default instance makes toBuilder return a fresh empty Builder
            // without any merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BindConflictAccountInfo prototype) {
            // Copies prototype into an empty Builder. Because the Builder starts empty and merging
            // skips only empty strings, the result matches the prototype field for field.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge; any other message is copied into a new Builder
            // through mergeFrom, which also carries its unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Builder nested under a parent builder; changes made through it notify that parent.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Shared all-empty instance, created once when the class initializes. mergeFrom compares
         * against it by identity, and clearX methods read their defaults from it.
         */
        private static final BindConflictAccountInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BindConflictAccountInfo();
        }

        public static BindConflictAccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Single parser object with no state of its own. Each parsePartialFrom call runs the
         * stream constructor and returns the result without an initialization check; callers that
         * need one perform it themselves.
         */
        private static final Parser<BindConflictAccountInfo>
                PARSER = new AbstractParser<BindConflictAccountInfo>() {
            @Override
            public BindConflictAccountInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new BindConflictAccountInfo(input, extensionRegistry);
            }
        };

        public static Parser<BindConflictAccountInfo> parser() {
            // Exposes the shared parser so callers can parse without naming a parseFrom overload.
            return PARSER;
        }

        @Override
        public Parser<BindConflictAccountInfo> getParserForType() {
            // Instance form of parser(), returning the same object.
            return PARSER;
        }

        @Override
        public BindConflictAccountInfo getDefaultInstanceForType() {
            // Same object as getDefaultInstance, reached through a message reference.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor of the message type, taken from the file descriptor in the static block below.
     */
    private static final Descriptors.Descriptor
            internal_static_resp_BindConflictAccountInfo_descriptor;
    /**
     * Reflective accessor table; created in the static block, then bound to classes lazily by
     * internalGetFieldAccessorTable.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_resp_BindConflictAccountInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the file descriptor built in the static block; callers see it only after class
        // initialization has completed.
        return descriptor;
    }

    static {
        // Serialized descriptor of the file, kept as a string literal and parsed into a
        // FileDescriptor when the class initializes.
        String[] descriptorData = {
                "\n+login/resp/bind_conflict_account_info" +
                        ".proto\022\004resp\"\336\001\n\027BindConflictAccountInfo\022" +
                        "\020\n\010bindType\030\001 \001(\t\022\017\n\007regTime\030\002 \001(\t\022\020\n\010us" +
                        "erName\030\003 \001(\t\022\016\n\006avatar\030\004 \001(\t\022\022\n\nqqUserNa" +
                        "me\030\005 \001(\t\022\020\n\010qqAvatar\030\006 \001(\t\022\026\n\016wechatUser" +
                        "Name\030\007 \001(\t\022\024\n\014wechatAvatar\030\010 \001(\t\022\025\n\rappl" +
                        "eUserName\030\t \001(\t\022\023\n\013appleAvatar\030\n \001(\tB8\n" +
                        "\030com.thread0.login.entityB\034BindConflictA" +
                        "ccountInfoProtob\006proto3"
        };
        // Builds the FileDescriptor with an empty dependency array; every later assignment in this
        // block depends on it existing.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Must run after the file descriptor is built; it takes the first message type declared in
        // that descriptor.
        internal_static_resp_BindConflictAccountInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names are listed in field-number order and must match the accessor methods: "QqUserName"
        // pairs with getQqUserName and setQqUserName. Renaming or reordering an entry breaks
        // reflective access to that field.
        internal_static_resp_BindConflictAccountInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_resp_BindConflictAccountInfo_descriptor,
                new String[]{"BindType", "RegTime", "UserName", "Avatar", "QqUserName", "QqAvatar", "WechatUserName", "WechatAvatar", "AppleUserName", "AppleAvatar",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
