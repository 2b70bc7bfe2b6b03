/*
 * Apollo GraphQL mutation that sends UpdateInterest with a required name and an int weight and
 * reads back the updated interest. A caller builds it directly or through Builder, which stores
 * the arguments in Variables. The Apollo runtime then calls queryDocument(), operationId() and
 * variables() to compose the request body. parse() runs the response bytes through
 * SimpleOperationResponseParser, which uses responseFieldMapper() to go from Data.Mapper to
 * SegmentInfo.Mapper. Data and SegmentInfo are immutable result holders that cache their toString
 * and hashCode.
 */
package com.meltero.ada.destinationapikit;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdateInterestMutation implements Mutation<UpdateInterestMutation.Data, UpdateInterestMutation.Data, UpdateInterestMutation.Variables> {
  /**
   * Returned by operationId() and handed to the request composer, which uses it when automatic
   * persisted queries are asked for.
   */
  public static final String OPERATION_ID = "81a5fc70fec4cad011b9c159377c5eb88ca5a56bc5674c923db64bfc864669a0";

  /**
   * Minified once when the class loads; the result is aliased as SegmentInfo, so the response must
   * be read under that key, which $responseFields[0] in Data does.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateInterest($name:String!, $weight: Int!) {\n"
        + "  SegmentInfo: updateInterest(name: $name, weight: $weight) {\n"
        + "    __typename\n"
        + "    name\n"
        + "    weight\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateInterest";
    }
  };

  private final UpdateInterestMutation.Variables variables;

  /**
   * Only name is null-checked; weight is primitive, so any int, including 0 or a negative number,
   * passes through unchanged.
   */
  public UpdateInterestMutation(String name, int weight) {
    Utils.checkNotNull(name, "name == null");
    variables = new UpdateInterestMutation.Variables(name, weight);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateInterestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateInterestMutation.Data> responseFieldMapper() {
    return new UpdateInterestMutation.Data.Mapper();
  }

  public static UpdateInterestMutation.Builder builder() {
    return new UpdateInterestMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both ByteString overloads and the default-adapter overloads end here, so all parsing shares
   * one path into SimpleOperationResponseParser.
   */
  @Override
  public Response<UpdateInterestMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }


  @Override
  public Response<UpdateInterestMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }


  @Override
  public Response<UpdateInterestMutation.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateInterestMutation.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the full
    // document is always sent; only the three-argument form can change that.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped type of this Mutation, so no conversion is needed.
   */
  @Override
  public UpdateInterestMutation.Data wrapData(UpdateInterestMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the order name, then weight; weight is boxed to Integer; transient keeps
     * the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String name;

    private final int weight;

    /**
     * Package-private: only the outer constructor creates Variables, after it has already rejected
     * a null name.
     */
    Variables(String name, int weight) {
      this.name = name;
      this.weight = weight;
      this.valueMap.put("name", name);
      this.valueMap.put("weight", weight);
    }

    public String name() {
      return name;
    }

    public int weight() {
      return weight;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes from the final fields rather than valueMap; the keys must match $name and $weight
      // in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("name", name);
          writer.writeInt("weight", weight);
        }
      };
    }
  }

  /**
   * weight defaults to 0 if never set; a missing name makes build() throw before the constructor
   * is reached.
   */
  public static final class Builder {
    private String name;

    private int weight;

    Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder weight(int weight) {
      this.weight = weight;
      return this;
    }

    public UpdateInterestMutation build() {
      Utils.checkNotNull(name, "name == null");
      return new UpdateInterestMutation(name, weight);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One object field: response key SegmentInfo, server field updateInterest, with arguments
     * bound to the name and weight variables; the true flag marks the field optional, so it may be
     * null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("SegmentInfo", "updateInterest", new UnmodifiableMapBuilder<String, Object>(2)
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
          .build())
        .put("weight", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "weight")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SegmentInfo SegmentInfo;

    public Data(SegmentInfo SegmentInfo) {
      this.SegmentInfo = SegmentInfo;
    }

    public SegmentInfo SegmentInfo() {
      return SegmentInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null SegmentInfo is passed on as a null marshaller, so the writer emits null for the
          // field.
          writer.writeObject($responseFields[0], SegmentInfo != null ? SegmentInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached; since the fields are final, two threads racing here produce the
      // same text.
      if ($toString == null) {
        $toString = "Data{"
          + "SegmentInfo=" + SegmentInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateInterestMutation.Data) {
        UpdateInterestMutation.Data that = (UpdateInterestMutation.Data) o;
        // Null-safe: two Data objects that both have a null SegmentInfo are equal.
        return ((this.SegmentInfo == null) ? (that.SegmentInfo == null) : this.SegmentInfo.equals(that.SegmentInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null SegmentInfo this gives 1 * 1000003 ^ 0 = 1000003; the result is cached after
        // the first call.
        int h = 1;
        h *= 1000003;
        h ^= (SegmentInfo == null) ? 0 : SegmentInfo.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateInterestMutation.Data> {
      final SegmentInfo.Mapper segmentInfoFieldMapper = new SegmentInfo.Mapper();

      @Override
      public UpdateInterestMutation.Data map(ResponseReader reader) {
        // Reads the SegmentInfo key and hands the nested reader to the shared SegmentInfo.Mapper.
        final SegmentInfo SegmentInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SegmentInfo>() {
          @Override
          public SegmentInfo read(
            ResponseReader reader) {
            return segmentInfoFieldMapper.map(reader);
          }
        });
        return new Data(SegmentInfo);
      }
    }

    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;
  }

  public static class SegmentInfo {
    /**
     * None of the three fields is optional; the marshaller and the Mapper read them by index, so
     * the array order matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("weight", "weight", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final int weight;

    public SegmentInfo(String __typename, String name, int weight) {
      // A response without __typename or name fails here with NullPointerException, which is why
      // equals and hashCode need no null guards.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.weight = weight;
    }

    public String __typename() {
      return __typename;
    }

    /**
     * name of interest
     */
    public String name() {
      return name;
    }

    /**
     * weight of the interest
     */
    public int weight() {
      return weight;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], weight);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SegmentInfo{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "weight=" + weight
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SegmentInfo) {
        SegmentInfo that = (SegmentInfo) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.weight == that.weight;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((1000003 ^ hash(__typename)) * 1000003 ^ hash(name)) * 1000003 ^ weight, with
        // int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= weight;
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    public static final class Mapper implements ResponseFieldMapper<SegmentInfo> {
      @Override
      public SegmentInfo map(ResponseReader reader) {
        // Reads fields in the same order as $responseFields; a missing field is rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final int weight = reader.readInt($responseFields[2]);
        return new SegmentInfo(__typename, name, weight);
      }
    }

    /**
     * The caches are transient, so they are not serialized, and volatile, so other threads see
     * them once written.
     */
    private transient volatile String $toString;

    private transient volatile int $hash;

    private transient volatile boolean $hashCodeMemoized;
  }
}
