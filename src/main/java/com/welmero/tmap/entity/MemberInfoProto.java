package com.welmero.tmap.entity;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MemberInfoProto {

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    // The file descriptor has to be built before the message descriptor below reads it.
    static {
        String[] name = {"\n%resp/query_user_permission_resp.proto\u0012\u0004resp\u001a\u000fresp/pair.proto\"S\n\nMemberInfo\u0012\r\n\u0005token\u0018\u0001 \u0001(\t\u0012\u0018\n\u0004role\u0018\u0002 \u0003(\u000b2\n.resp.Pair\u0012\u001c\n\bresource\u0018\u0003 \u0003(\u000b2\n.resp.PairB*\n\u0017com.neptune.tmap.entityB\u000fMemberInfoProtob\u0006proto3"};
        com.google.protobuf.Descriptors.FileDescriptor[] assigner = {PairProto.getDescriptor()};
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(name, assigner);
        PairProto.getDescriptor();
    }

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_resp_MemberInfo_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_resp_MemberInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_resp_MemberInfo_descriptor, new String[]{"Token", "Role", "Resource"});

    private MemberInfoProto() {
    }

    public static com.google.protobuf.Descriptors.Descriptor getMemberInfoDescriptor() {
        return internal_static_resp_MemberInfo_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_resp_MemberInfo_fieldAccessorTable;
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface MemberInfoOrBuilder extends MessageOrBuilder {
        String getToken();

        ByteString getTokenBytes();

        List<PairProto.Pair> getRoleList();

        PairProto.Pair getRole(int index);

        int getRoleCount();

        List<? extends PairProto.PairOrBuilder> getRoleOrBuilderList();

        PairProto.PairOrBuilder getRoleOrBuilder(int index);

        List<PairProto.Pair> getResourceList();

        PairProto.Pair getResource(int index);

        int getResourceCount();

        List<? extends PairProto.PairOrBuilder> getResourceOrBuilderList();

        PairProto.PairOrBuilder getResourceOrBuilder(int index);
    }

    public static final class MemberInfo extends GeneratedMessageV3 implements MemberInfoOrBuilder {
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int ROLE_FIELD_NUMBER = 2;
        public static final int RESOURCE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final MemberInfo DEFAULT_INSTANCE;
        private static final Parser<MemberInfo> PARSER;

        static {
            DEFAULT_INSTANCE = new MemberInfo();
            PARSER = new AbstractParser<MemberInfo>() {
                public MemberInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new MemberInfo(input, extensionRegistry);
                }
            };
        }

        private volatile Object token_;
        private List<PairProto.Pair> role_;
        private List<PairProto.Pair> resource_;
        private byte memoizedIsInitialized;

        private MemberInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = (byte) -1;
        }

        private MemberInfo() {
            memoizedIsInitialized = (byte) -1;
            token_ = "";
            role_ = Collections.emptyList();
            resource_ = Collections.emptyList();
        }

        private MemberInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;

            UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            token_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 1) == 0) {
                                role_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            role_.add(input.readMessage(PairProto.Pair.parser(), extensionRegistry));
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 2) == 0) {
                                resource_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            resource_.add(input.readMessage(PairProto.Pair.parser(), extensionRegistry));
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    role_ = Collections.unmodifiableList(role_);
                }

                if ((mutable_bitField0_ & 2) != 0) {
                    resource_ = Collections.unmodifiableList(resource_);
                }

                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static List<PairProto.Pair> getResource2(MemberInfo info) {
            return info.resource_;
        }

        public static List<PairProto.Pair> getRole2(MemberInfo info) {
            return info.role_;
        }

        public static Object getToken4(MemberInfo info) {
            return info.token_;
        }

        public static void setResource2(MemberInfo info, List<PairProto.Pair> resource) {
            info.resource_ = resource;
        }

        public static void setRole2(MemberInfo info, List<PairProto.Pair> role) {
            info.role_ = role;
        }

        public static void setToken2(MemberInfo info, Object token) {
            info.token_ = token;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MemberInfo prototype) {
            return (DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return MemberInfoProto.getMemberInfoDescriptor();
        }

        public static MemberInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MemberInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MemberInfo) PARSER.parseFrom(data);
        }

        public static MemberInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MemberInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MemberInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MemberInfo) PARSER.parseFrom(data);
        }

        public static MemberInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MemberInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MemberInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MemberInfo) PARSER.parseFrom(data);
        }

        public static MemberInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MemberInfo) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MemberInfo parseFrom(InputStream input) throws IOException {
            return (MemberInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MemberInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MemberInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MemberInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (MemberInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MemberInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MemberInfo) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MemberInfo parseFrom(CodedInputStream input) throws IOException {
            return (MemberInfo) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MemberInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MemberInfo) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<MemberInfo> parser() {
            return PARSER;
        }

        public MemberInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? (new Builder()) : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MemberInfoProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(MemberInfoProto.MemberInfo.class, MemberInfoProto.MemberInfo.Builder.class);
        }

        public String getToken() {
            Object ref = token_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                token_ = s;
                return s;
            }
        }

        public ByteString getTokenBytes() {
            Object ref = token_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                token_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public List<PairProto.Pair> getRoleList() {
            return role_;
        }

        public List<? extends PairProto.PairOrBuilder> getRoleOrBuilderList() {
            return role_;
        }

        public int getRoleCount() {
            return role_.size();
        }

        public PairProto.Pair getRole(int index) {
            return role_.get(index);
        }

        public PairProto.PairOrBuilder getRoleOrBuilder(int index) {
            return role_.get(index);
        }

        public List<PairProto.Pair> getResourceList() {
            return resource_;
        }

        public List<? extends PairProto.PairOrBuilder> getResourceOrBuilderList() {
            return resource_;
        }

        public int getResourceCount() {
            return resource_.size();
        }

        public PairProto.Pair getResource(int index) {
            return resource_.get(index);
        }

        public PairProto.PairOrBuilder getResourceOrBuilder(int index) {
            return resource_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, token_);
            }

            int i;
            for (i = 0; i < role_.size(); ++i) {
                output.writeMessage(2, role_.get(i));
            }

            for (i = 0; i < resource_.size(); ++i) {
                output.writeMessage(3, resource_.get(i));
            }

            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                if (!getTokenBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, token_);
                }

                int i;
                for (i = 0; i < role_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, role_.get(i));
                }

                for (i = 0; i < resource_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, resource_.get(i));
                }

                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MemberInfoProto.MemberInfo)) {
                return super.equals(obj);
            } else {
                MemberInfoProto.MemberInfo other = (MemberInfoProto.MemberInfo) obj;

                if (!getToken().equals(other.getToken())) {
                    return false;
                } else if (!getRoleList().equals(other.getRoleList())) {
                    return false;
                } else if (!getResourceList().equals(other.getResourceList())) {
                    return false;
                } else {
                    return unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + getToken().hashCode();

                if (getRoleCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getRoleList().hashCode();
                }

                if (getResourceCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + getResourceList().hashCode();
                }

                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MemberInfo();
        }

        public Parser<MemberInfoProto.MemberInfo> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MemberInfoOrBuilder {
            private int bitField0_;
            private Object token_;
            private List<PairProto.Pair> role_;
            private RepeatedFieldBuilderV3<PairProto.Pair, PairProto.Pair.Builder, PairProto.PairOrBuilder> roleBuilder_;
            private List<PairProto.Pair> resource_;
            private RepeatedFieldBuilderV3<PairProto.Pair, PairProto.Pair.Builder, PairProto.PairOrBuilder> resourceBuilder_;

            private Builder() {
                token_ = "";
                role_ = Collections.emptyList();
                resource_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                token_ = "";
                role_ = Collections.emptyList();
                resource_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return MemberInfoProto.getMemberInfoDescriptor();
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MemberInfoProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(MemberInfoProto.MemberInfo.class, MemberInfoProto.MemberInfo.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getRoleFieldBuilder();
                    getResourceFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                token_ = "";

                if (roleBuilder_ == null) {
                    role_ = Collections.emptyList();
                    bitField0_ &= ~1;
                } else {
                    roleBuilder_.clear();
                }

                if (resourceBuilder_ == null) {
                    resource_ = Collections.emptyList();
                    bitField0_ &= ~2;
                } else {
                    resourceBuilder_.clear();
                }

                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return MemberInfoProto.getMemberInfoDescriptor();
            }

            public MemberInfo getDefaultInstanceForType() {
                return MemberInfo.getDefaultInstance();
            }

            public MemberInfo build() {
                MemberInfoProto.MemberInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MemberInfo buildPartial() {
                MemberInfoProto.MemberInfo result = new MemberInfoProto.MemberInfo(this);
                MemberInfo.setToken2(result, this.token_);

                if (this.roleBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.role_ = Collections.unmodifiableList(this.role_);
                        this.bitField0_ &= ~1;
                    }

                    MemberInfo.setRole2(result, this.role_);
                } else {
                    MemberInfo.setRole2(result, this.roleBuilder_.build());
                }

                if (this.resourceBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.resource_ = Collections.unmodifiableList(this.resource_);
                        this.bitField0_ &= ~2;
                    }

                    MemberInfo.setResource2(result, this.resource_);
                } else {
                    MemberInfo.setResource2(result, this.resourceBuilder_.build());
                }

                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof MemberInfoProto.MemberInfo) {
                    return this.mergeFrom((MemberInfoProto.MemberInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(MemberInfoProto.MemberInfo other) {
                if (other == MemberInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getToken().isEmpty()) {
                        this.token_ = MemberInfo.getToken4(other);
                        this.onChanged();
                    }

                    if (this.roleBuilder_ == null) {
                        if (!MemberInfo.getRole2(other).isEmpty()) {
                            if (this.role_.isEmpty()) {
                                this.role_ = MemberInfo.getRole2(other);
                                this.bitField0_ &= ~1;
                            } else {
                                this.ensureRoleIsMutable();
                                this.role_.addAll(MemberInfo.getRole2(other));
                            }

                            this.onChanged();
                        }
                    } else if (!MemberInfo.getRole2(other).isEmpty()) {
                        if (this.roleBuilder_.isEmpty()) {
                            this.roleBuilder_.dispose();
                            this.roleBuilder_ = null;
                            this.role_ = MemberInfo.getRole2(other);
                            this.bitField0_ &= ~1;
                            this.roleBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRoleFieldBuilder() : null;
                        } else {
                            this.roleBuilder_.addAllMessages(MemberInfo.getRole2(other));
                        }
                    }

                    if (this.resourceBuilder_ == null) {
                        if (!MemberInfo.getResource2(other).isEmpty()) {
                            if (this.resource_.isEmpty()) {
                                this.resource_ = MemberInfo.getResource2(other);
                                this.bitField0_ &= ~2;
                            } else {
                                this.ensureResourceIsMutable();
                                this.resource_.addAll(MemberInfo.getResource2(other));
                            }

                            this.onChanged();
                        }
                    } else if (!MemberInfo.getResource2(other).isEmpty()) {
                        if (this.resourceBuilder_.isEmpty()) {
                            this.resourceBuilder_.dispose();
                            this.resourceBuilder_ = null;
                            this.resource_ = MemberInfo.getResource2(other);
                            this.bitField0_ &= ~2;
                            this.resourceBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getResourceFieldBuilder() : null;
                        } else {
                            this.resourceBuilder_.addAllMessages(MemberInfo.getResource2(other));
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

                MemberInfoProto.MemberInfo parsedMessage = null;
                try {
                    parsedMessage = MemberInfo.parser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MemberInfoProto.MemberInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.token_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.token_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.token_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearToken() {
                this.token_ = MemberInfo.getDefaultInstance().getToken();
                this.onChanged();
                return this;
            }

            private void ensureRoleIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.role_ = new ArrayList<>(this.role_);
                    this.bitField0_ |= 1;
                }

            }

            public List<PairProto.Pair> getRoleList() {
                return this.roleBuilder_ == null ? Collections.unmodifiableList(this.role_) : this.roleBuilder_.getMessageList();
            }

            public int getRoleCount() {
                return this.roleBuilder_ == null ? this.role_.size() : this.roleBuilder_.getCount();
            }

            public PairProto.Pair getRole(int index) {
                return this.roleBuilder_ == null ? this.role_.get(index) : this.roleBuilder_.getMessage(index);
            }

            public Builder setRole(int index, PairProto.Pair value) {
                if (this.roleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRoleIsMutable();
                    this.role_.set(index, value);
                    this.onChanged();
                } else {
                    this.roleBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setRole(int index, PairProto.Pair.Builder builderForValue) {
                if (this.roleBuilder_ == null) {
                    this.ensureRoleIsMutable();
                    this.role_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.roleBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addRole(PairProto.Pair value) {
                if (this.roleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRoleIsMutable();
                    this.role_.add(value);
                    this.onChanged();
                } else {
                    this.roleBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addRole(int index, PairProto.Pair value) {
                if (this.roleBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRoleIsMutable();
                    this.role_.add(index, value);
                    this.onChanged();
                } else {
                    this.roleBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addRole(PairProto.Pair.Builder builderForValue) {
                if (this.roleBuilder_ == null) {
                    this.ensureRoleIsMutable();
                    this.role_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.roleBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addRole(int index, PairProto.Pair.Builder builderForValue) {
                if (this.roleBuilder_ == null) {
                    this.ensureRoleIsMutable();
                    this.role_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.roleBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllRole(Iterable<? extends PairProto.Pair> values) {
                if (this.roleBuilder_ == null) {
                    this.ensureRoleIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.role_);
                    this.onChanged();
                } else {
                    this.roleBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearRole() {
                if (this.roleBuilder_ == null) {
                    this.role_ = Collections.emptyList();
                    this.bitField0_ &= ~1;
                    this.onChanged();
                } else {
                    this.roleBuilder_.clear();
                }

                return this;
            }

            public Builder removeRole(int index) {
                if (this.roleBuilder_ == null) {
                    this.ensureRoleIsMutable();
                    this.role_.remove(index);
                    this.onChanged();
                } else {
                    this.roleBuilder_.remove(index);
                }

                return this;
            }

            public PairProto.Pair.Builder getRoleBuilder(int index) {
                return this.getRoleFieldBuilder().getBuilder(index);
            }

            public PairProto.PairOrBuilder getRoleOrBuilder(int index) {
                return this.roleBuilder_ == null ? this.role_.get(index) : this.roleBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PairProto.PairOrBuilder> getRoleOrBuilderList() {
                return this.roleBuilder_ != null ? this.roleBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.role_);
            }

            public PairProto.Pair.Builder addRoleBuilder() {
                return this.getRoleFieldBuilder().addBuilder(PairProto.Pair.getDefaultInstance());
            }

            public PairProto.Pair.Builder addRoleBuilder(int index) {
                return this.getRoleFieldBuilder().addBuilder(index, PairProto.Pair.getDefaultInstance());
            }

            public List<PairProto.Pair.Builder> getRoleBuilderList() {
                return this.getRoleFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<PairProto.Pair, PairProto.Pair.Builder, PairProto.PairOrBuilder> getRoleFieldBuilder() {
                if (this.roleBuilder_ == null) {
                    this.roleBuilder_ = new RepeatedFieldBuilderV3<>(this.role_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.role_ = null;
                }

                return this.roleBuilder_;
            }

            private void ensureResourceIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.resource_ = new ArrayList<>(this.resource_);
                    this.bitField0_ |= 2;
                }

            }

            public List<PairProto.Pair> getResourceList() {
                return this.resourceBuilder_ == null ? Collections.unmodifiableList(this.resource_) : this.resourceBuilder_.getMessageList();
            }

            public int getResourceCount() {
                return this.resourceBuilder_ == null ? this.resource_.size() : this.resourceBuilder_.getCount();
            }

            public PairProto.Pair getResource(int index) {
                return this.resourceBuilder_ == null ? this.resource_.get(index) : this.resourceBuilder_.getMessage(index);
            }

            public Builder setResource(int index, PairProto.Pair value) {
                if (this.resourceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureResourceIsMutable();
                    this.resource_.set(index, value);
                    this.onChanged();
                } else {
                    this.resourceBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setResource(int index, PairProto.Pair.Builder builderForValue) {
                if (this.resourceBuilder_ == null) {
                    this.ensureResourceIsMutable();
                    this.resource_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.resourceBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addResource(PairProto.Pair value) {
                if (this.resourceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureResourceIsMutable();
                    this.resource_.add(value);
                    this.onChanged();
                } else {
                    this.resourceBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addResource(int index, PairProto.Pair value) {
                if (this.resourceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureResourceIsMutable();
                    this.resource_.add(index, value);
                    this.onChanged();
                } else {
                    this.resourceBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addResource(PairProto.Pair.Builder builderForValue) {
                if (this.resourceBuilder_ == null) {
                    this.ensureResourceIsMutable();
                    this.resource_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.resourceBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addResource(int index, PairProto.Pair.Builder builderForValue) {
                if (this.resourceBuilder_ == null) {
                    this.ensureResourceIsMutable();
                    this.resource_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.resourceBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllResource(Iterable<? extends PairProto.Pair> values) {
                if (this.resourceBuilder_ == null) {
                    this.ensureResourceIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.resource_);
                    this.onChanged();
                } else {
                    this.resourceBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearResource() {
                if (this.resourceBuilder_ == null) {
                    this.resource_ = Collections.emptyList();
                    this.bitField0_ &= ~2;
                    this.onChanged();
                } else {
                    this.resourceBuilder_.clear();
                }

                return this;
            }

            public Builder removeResource(int index) {
                if (this.resourceBuilder_ == null) {
                    this.ensureResourceIsMutable();
                    this.resource_.remove(index);
                    this.onChanged();
                } else {
                    this.resourceBuilder_.remove(index);
                }

                return this;
            }

            public PairProto.Pair.Builder getResourceBuilder(int index) {
                return this.getResourceFieldBuilder().getBuilder(index);
            }

            public PairProto.PairOrBuilder getResourceOrBuilder(int index) {
                return this.resourceBuilder_ == null ? this.resource_.get(index) : this.resourceBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends PairProto.PairOrBuilder> getResourceOrBuilderList() {
                return this.resourceBuilder_ != null ? this.resourceBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.resource_);
            }

            public PairProto.Pair.Builder addResourceBuilder() {
                return this.getResourceFieldBuilder().addBuilder(PairProto.Pair.getDefaultInstance());
            }

            public PairProto.Pair.Builder addResourceBuilder(int index) {
                return this.getResourceFieldBuilder().addBuilder(index, PairProto.Pair.getDefaultInstance());
            }

            public List<PairProto.Pair.Builder> getResourceBuilderList() {
                return this.getResourceFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<PairProto.Pair, PairProto.Pair.Builder, PairProto.PairOrBuilder> getResourceFieldBuilder() {
                if (this.resourceBuilder_ == null) {
                    this.resourceBuilder_ = new RepeatedFieldBuilderV3<>(this.resource_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.resource_ = null;
                }

                return this.resourceBuilder_;
            }
        }
    }
}
