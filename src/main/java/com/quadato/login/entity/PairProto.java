package com.quadato.login.entity;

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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PairProto {
    // Serialized descriptor of login/common/pair.proto
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0017login/common/pair.proto\u0012\u0006common\"%\n\u0004Pair\u0012\r\n\u0005first\u0018\u0001 \u0001(\t\u0012\u000e\n\u0006second\u0018\u0002 \u0001(\u0003B%\n\u0018com.thread0.login.entityB\tPairProtob\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_common_Pair_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_common_Pair_fieldAccessorTable;

    static {
        String[] fieldNames = {"First", "Second"};
        internal_static_common_Pair_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_common_Pair_descriptor,
                fieldNames);
    }

    private PairProto() {}

    public static Descriptors.Descriptor getPairDescriptor() {
        return internal_static_common_Pair_descriptor;
    }

    public static GeneratedMessageV3.FieldAccessorTable getPairFieldAccessorTable() {
        return internal_static_common_Pair_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite lite) {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static final class Pair extends GeneratedMessageV3 implements PairOrBuilder {
        public static final int FIRST_FIELD_NUMBER = 1;
        public static final int SECOND_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Pair DEFAULT_INSTANCE = new Pair();
        private static final Parser<Pair> PARSER = new AbstractParser<Pair>() {
            @Override
            public Pair parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new Pair(stream, lite);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object first_;
        private long second_;

        public static Pair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PairProto.getPairDescriptor();
        }

        public static Pair.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Pair.Builder newBuilder(Pair pair) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(pair);
        }

        public static Parser<Pair> parser() {
            return PARSER;
        }

        public static Pair parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static Pair parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, lite);
        }

        public static Pair parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        public static Pair parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, lite);
        }

        public static Pair parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        public static Pair parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, lite);
        }

        public static Pair parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static Pair parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        public static Pair parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static Pair parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
        }

        public static Pair parseFrom(CodedInputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        public static Pair parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
        }

        private Pair(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Pair() {
            first_ = "";
        }

        private Pair(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            this();
            if (lite == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int readTag = stream.readTag();
                    switch (readTag) {
                        case 0:
                            done = true;
                            break;
                        // field 1, length-delimited
                        case 10:
                            first_ = stream.readStringRequireUtf8();
                            break;
                        // field 2, varint
                        case 16:
                            second_ = stream.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(stream, builder, lite, readTag)) {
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
                unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Pair();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PairProto.getPairFieldAccessorTable().ensureFieldAccessorsInitialized(Pair.class, Pair.Builder.class);
        }

        @Override
        public String getFirst() {
            Object first_ = this.first_;
            if (first_ instanceof String) {
                return (String) first_;
            }
            String s = ((ByteString) first_).toStringUtf8();
            this.first_ = s;
            return s;
        }

        @Override
        public ByteString getFirstBytes() {
            Object first_ = this.first_;
            if (first_ instanceof String) {
                ByteString string = ByteString.copyFromUtf8((String) first_);
                this.first_ = string;
                return string;
            }
            return (ByteString) first_;
        }

        @Override
        public long getSecond() {
            return second_;
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            if (!getFirstBytes().isEmpty()) {
                GeneratedMessageV3.writeString(stream, 1, first_);
            }
            long second_ = this.second_;
            if (second_ != 0L) {
                stream.writeInt64(2, second_);
            }
            unknownFields.writeTo(stream);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            if (!getFirstBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, first_);
            }
            long second_ = this.second_;
            if (second_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, second_);
            }
            size += unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Pair)) {
                return super.equals(o);
            }
            Pair pair = (Pair) o;
            if (!getFirst().equals(pair.getFirst())) {
                return false;
            }
            if (getSecond() != pair.getSecond()) {
                return false;
            }
            if (!unknownFields.equals(pair.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            return this.memoizedHashCode = (((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getFirst().hashCode())
                    * 37 + 2) * 53 + Internal.hashLong(getSecond())) * 29 + unknownFields.hashCode();
        }

        @Override
        public Parser<Pair> getParserForType() {
            return PARSER;
        }

        @Override
        public Pair.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Pair.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Pair.Builder()
                    : new Pair.Builder().mergeFrom(this);
        }

        @Override
        public Pair.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Pair.Builder(parent);
        }

        @Override
        public Pair getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Pair.Builder> implements PairOrBuilder {
            private long second_;
            private Object first_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return PairProto.getPairDescriptor();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    // no nested message fields to initialize
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return PairProto.getPairFieldAccessorTable().ensureFieldAccessorsInitialized(Pair.class, Pair.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return PairProto.getPairDescriptor();
            }

            @Override
            public String getFirst() {
                Object first_ = this.first_;
                if (!(first_ instanceof String)) {
                    String s = ((ByteString) first_).toStringUtf8();
                    this.first_ = s;
                    return s;
                }
                return (String) first_;
            }

            public Pair.Builder setFirst(String first_) {
                if (first_ == null) {
                    throw new NullPointerException();
                }
                this.first_ = first_;
                onChanged();
                return this;
            }

            @Override
            public ByteString getFirstBytes() {
                Object first_ = this.first_;
                if (first_ instanceof String) {
                    ByteString string = ByteString.copyFromUtf8((String) first_);
                    this.first_ = string;
                    return string;
                }
                return (ByteString) first_;
            }

            public Pair.Builder setFirstBytes(ByteString first_) {
                if (first_ == null) {
                    throw new NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(first_);
                this.first_ = first_;
                onChanged();
                return this;
            }

            @Override
            public long getSecond() {
                return second_;
            }

            public Pair.Builder setSecond(long second_) {
                this.second_ = second_;
                onChanged();
                return this;
            }

            public Pair.Builder clearFirst() {
                first_ = Pair.getDefaultInstance().getFirst();
                onChanged();
                return this;
            }

            public Pair.Builder clearSecond() {
                second_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public Pair getDefaultInstanceForType() {
                return Pair.getDefaultInstance();
            }

            @Override
            public Pair build() {
                Pair pair = buildPartial();
                if (!pair.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(pair);
                }
                return pair;
            }

            @Override
            public Pair buildPartial() {
                Pair pair = new Pair(this);
                pair.first_ = first_;
                pair.second_ = second_;
                onBuilt();
                return pair;
            }

            @Override
            public Pair.Builder clone() {
                return super.clone();
            }

            @Override
            public Pair.Builder mergeFrom(Message message) {
                if (message instanceof Pair) {
                    return mergeFrom((Pair) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Pair.Builder mergeFrom(Pair pair) {
                if (pair == Pair.getDefaultInstance()) {
                    return this;
                }
                if (!pair.getFirst().isEmpty()) {
                    first_ = pair.first_;
                    onChanged();
                }
                if (pair.getSecond() != 0L) {
                    setSecond(pair.getSecond());
                }
                mergeUnknownFields(pair.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Pair.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
                Pair pair = null;
                try {
                    pair = PARSER.parsePartialFrom(stream, lite);
                } catch (InvalidProtocolBufferException e) {
                    pair = (Pair) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (pair != null) {
                        mergeFrom(pair);
                    }
                }
                return this;
            }

            @Override
            public Pair.Builder clear() {
                super.clear();
                first_ = "";
                second_ = 0L;
                return this;
            }

            @Override
            public Pair.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
                return super.setField(descriptor, o);
            }

            @Override
            public Pair.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
                return super.setRepeatedField(descriptor, i, o);
            }

            @Override
            public final Pair.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            @Override
            public Pair.Builder clearField(Descriptors.FieldDescriptor descriptor) {
                return super.clearField(descriptor);
            }

            @Override
            public Pair.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
                return super.clearOneof(descriptor);
            }

            @Override
            public Pair.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
                return super.addRepeatedField(descriptor, o);
            }

            @Override
            public final Pair.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    public interface PairOrBuilder extends MessageOrBuilder {
        String getFirst();

        ByteString getFirstBytes();

        long getSecond();
    }
}
