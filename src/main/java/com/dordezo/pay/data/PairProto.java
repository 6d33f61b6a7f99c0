package com.dordezo.pay.data;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * PairProto类定义了一个数据结构，用于存储一个字符串和一个长整型数据，
 * 并提供了相应的构建、解析和序列化/反序列化方法。
 *
 * 这个类是由Protocol Buffers定义生成的。
 */
public final class PairProto {
    // 此类不应该被实例化
    private PairProto() {}

    // 静态方法，用于注册所有扩展
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    // 重载的registerAllExtensions方法
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    // Pair类的定义
    public static final class Pair extends GeneratedMessageV3 implements PairOrBuilder {

        private static final long serialVersionUID = 0L; // 序列化版本UID

        private static final Pair DEFAULT_INSTANCE = new Pair();

        private static final Parser<Pair> PARSER = new AbstractParser<Pair>() {
            @Override
            public Pair parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Pair(input, extensionRegistry);
            }
        };

        // 成员变量
        private volatile Object first_; // 存储字符串
        public static final int FIRST_FIELD_NUMBER = 1; // 字符串字段编号

        private long second_; // 存储长整型数据
        public static final int SECOND_FIELD_NUMBER = 2; // 长整型字段编号

        private byte memoizedIsInitialized = -1; // 初始化状态

        public static final Descriptors.Descriptor getDescriptor() {
            return PairProto.getPairDescriptor();
        }

        public static void setRawFirst(Pair pair, Object first) {
            pair.first_ = first;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return PairProto.getPairFieldAccessorTable().ensureFieldAccessorsInitialized(Pair.class, Pair.Builder.class);
        }

        public static void setRawSecond(Pair pair, long second) {
            pair.second_ = second;
        }

        public static Parser<Pair> getParser() {
            return PARSER;
        }

        public static Parser<Pair> parser() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Pair.Builder> implements PairOrBuilder {
            private Object first_ = "";
            private long second_;

            public static final Descriptors.Descriptor getDescriptor() {
                return PairProto.getPairDescriptor();
            }

            public Pair.Builder clearFirst() {
                this.first_ = Pair.getDefaultInstance().getFirst();
                this.onChanged();
                return this;
            }

            public Pair.Builder clearSecond() {
                this.second_ = 0L;
                this.onChanged();
                return this;
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairProto.getPairFieldAccessorTable().ensureFieldAccessorsInitialized(Pair.class, Pair.Builder.class);
            }

            @Override
            public Pair build() {
                Pair pair = this.buildPartial();
                if (!pair.isInitialized()) {
                    throw newUninitializedMessageException(pair);
                }
                return pair;
            }

            @Override
            public Pair.Builder clone() {
                return super.clone();
            }

            @Override
            public ByteString getFirstBytes() {
                Object first = this.first_;
                if (first instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) first);
                    this.first_ = bytes;
                    return bytes;
                }
                return (ByteString) first;
            }

            public Pair.Builder setFirst(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.first_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public Pair.Builder mergeFrom(Message message) {
                if (message instanceof Pair) {
                    return this.mergeFrom((Pair) message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public String getFirst() {
                Object first = this.first_;
                if (!(first instanceof String)) {
                    String text = ((ByteString) first).toStringUtf8();
                    this.first_ = text;
                    return text;
                }
                return (String) first;
            }

            @Override
            public Pair.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Pair.Builder setFirstBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                this.first_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public Pair.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public final Pair.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public long getSecond() {
                return this.second_;
            }

            public Pair.Builder setSecond(long value) {
                this.second_ = value;
                this.onChanged();
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairProto.getPairDescriptor();
            }

            @Override
            public Pair getDefaultInstanceForType() {
                return Pair.getDefaultInstance();
            }

            @Override
            public Pair.Builder clear() {
                super.clear();
                this.first_ = "";
                this.second_ = 0L;
                return this;
            }

            @Override
            public Pair buildPartial() {
                Pair pair = new Pair(this);
                Pair.setRawFirst(pair, this.first_);
                Pair.setRawSecond(pair, this.second_);
                this.onBuilt();
                return pair;
            }

            @Override
            public Pair.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = Pair.alwaysUseFieldBuilders;
            }

            @Override
            public Pair.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Pair.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Pair.Builder mergeFrom(Pair other) {
                if (other == Pair.getDefaultInstance()) {
                    return this;
                }
                if (!other.getFirst().isEmpty()) {
                    this.first_ = other.first_;
                    this.onChanged();
                }

                if (other.getSecond() != 0L) {
                    this.setSecond(other.getSecond());
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public Pair.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Pair.Builder mergeFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                                            throws IOException {
                Pair unfinished = null;

                Pair parsed;
                try {
                    parsed = Pair.getParser().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (Pair) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            } else {
                int dataSize = 0;
                if (!this.getFirstBytes().isEmpty()) {
                    dataSize += GeneratedMessageV3.computeStringSize(1, this.first_);
                }

                if (this.second_ != 0L) {
                    dataSize += CodedOutputStream.computeInt64Size(2, this.second_);
                }

                return this.memoizedSize = dataSize + this.unknownFields.getSerializedSize();
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Pair)) {
                return super.equals(obj);
            } else {
                Pair other = (Pair) obj;
                if (!this.getFirst().equals(other.getFirst())) {
                    return false;
                } else if (this.getSecond() != other.getSecond()) {
                    return false;
                } else {
                    return unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            return new Pair();
        }

        @Override
        public Pair.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Pair.Builder() : new Pair.Builder().mergeFrom(this);
        }

        @Override
        public Pair.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Pair.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Pair.Builder(parent);
        }

        @Override
        public Parser<Pair> getParserForType() {
            return PARSER;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            else
            {
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + FIRST_FIELD_NUMBER;
                hash = 53 * hash + this.getFirst().hashCode();
                hash = (37 * hash) + SECOND_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(this.getSecond());
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

        }

        private Pair(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Pair() {
            this.first_ = "";
        }

        public static Pair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Pair.Builder newBuilder() {
            return Pair.DEFAULT_INSTANCE.toBuilder();
        }

        public static Pair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Pair parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        private Pair(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            case 10:
                                this.first_ = input.readStringRequireUtf8();
                                break;

                            case 16:
                                this.second_ = input.readInt64();
                                break;

                            default:
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // 无论解析是否成功，都要生成未知字段并使扩展不可变
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }
            }
        }


        @Override
        public String getFirst() {
            Object first = this.first_;
            if (first instanceof String) {
                return (String) first;
            } else {
                String text = ((ByteString) first).toStringUtf8();
                this.first_ = text;
                return text;
            }
        }

        @Override
        public ByteString getFirstBytes() {
            Object first = this.first_;
            if (first instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) first);
                this.first_ = bytes;
                return bytes;
            } else {
                return (ByteString) first;
            }
        }

        @Override
        public Pair getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public long getSecond() {
            return this.second_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getFirstBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.first_);
            }

            if (this.second_ != 0L) {
                output.writeInt64(2, this.second_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public static Pair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Pair parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }


        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static Pair parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Pair parseFrom(ByteBuffer data,
                                     ExtensionRegistryLite extensionRegistry)
                                    throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Pair parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Pair parseFrom(InputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Pair parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Pair parseDelimitedFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
                                            throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Pair parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Pair parseFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
                                    throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Pair.Builder newBuilder(Pair prototype) {
            return Pair.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

    }

    public interface PairOrBuilder extends MessageOrBuilder {
        String getFirst();

        ByteString getFirstBytes();

        long getSecond();
    }

    // 文件描述符
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor =
            com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                new String[] {"\n\u0015pay/common/pair.proto\u0012\u0006common\"%\n\u0004Pair\u0012\r\n\u0005first\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006second\u0018\u0002 \u0001(\u0003B\u001d\n\u0010com.hzf.pay.dataB\tPairProtob\u0006proto3"},
                new com.google.protobuf.Descriptors.FileDescriptor[0]);

    // 内部静态字段的定义
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_common_Pair_descriptor =
            getDescriptor().getMessageTypes().get(0);

    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_common_Pair_fieldAccessorTable;

    static {
        internal_static_common_Pair_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_common_Pair_descriptor,
                    new String[] {"First", "Second"});
    }

    // Getter 方法，用于获取消息类型描述符
    public static com.google.protobuf.Descriptors.Descriptor
    getPairDescriptor() {
        return internal_static_common_Pair_descriptor;
    }

    // Getter 方法，用于获取字段访问器表
    public static com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    getPairFieldAccessorTable() {
        return internal_static_common_Pair_fieldAccessorTable;
    }

    // 该方法用于获取文件描述符 (Descriptor)
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
